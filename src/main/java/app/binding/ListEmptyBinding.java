/*
 * Holds a list view and an empty-state text view inside a ConstraintLayout and binds no variables.
 * The dirty-flag protocol is still kept so callers can ask whether bindings are pending:
 * invalidateAll marks bit 0x1 and requests a rebind, and executeBindings only clears the flags, so
 * no view is written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class ListEmptyBinding extends BaseListBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // The list and empty views take slots 1 and 2 of the three-slot array; slot 0 is the root.
        viewsWithIds.put(R.id.list, 1);
        viewsWithIds.put(R.id.empty, 2);
    }

    public ListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (ListView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound, so clearing the snapshot is the whole pass, and hasPendingBindings
            // is false afterwards.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
