/*
 * Binds an app-information screen layout that has no bound variables. The public constructor
 * collects the root and five ID-tagged child views into a six-slot array, and the private
 * constructor passes them to the parent and registers this binding on the root. Updates follow one
 * cycle: invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only
 * clears the flags because there are no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.fenroro.R;

public class AppInfoBinding extends MeasurementBinding  {

    public long dirtyFlags = -1;

    /**
     * Maps each view ID to its slot in the array built by mapBindings; slot 0 is the root, so
     * these run from 1 to 5 and the array size passed below must be at least 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_version_text, 1);
        sViewsWithIds.put(R.id.login_account_text, 2);
        sViewsWithIds.put(R.id.card_info_text, 3);
        sViewsWithIds.put(R.id.scroll_measurement_list, 4);
        sViewsWithIds.put(R.id.measurement_list, 5);
    }

    public AppInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root at index 0 plus the five ID-mapped views; a smaller count would
        // leave indexes out of range in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , null, sViewsWithIds));
    }

    private AppInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[5]
                , (ScrollView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under the data-binding tag lets the framework look it up from the
        // root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, this single bit is the only dirty state, and hasPendingBindings
            // reports true until executeBindings resets it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being lost halfway through an update.
            this.dirtyFlags = 0;
        }

    }

}
