/*
 * Binding for a menu row layout with no bound data. The constructor maps four views, three of them
 * through the id map, hands them to BaseMenuItemBinding and tags the root, and after that the
 * rebind cycle only clears its single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.fenroro.R;

public class MenuItemBinding2 extends BaseMenuItemBinding {

    /**
     * The ids menu_item, index and menu_arrow_right go to indexes 1, 2 and 3, and index 0 is the
     * root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.menu_item, 1);
        sViewsWithIds.put(R.id.index, 2);
        sViewsWithIds.put(R.id.menu_arrow_right, 3);
    }


    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, MenuItemBinding2.sViewsWithIds));
    }


    private MenuItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.menuItemLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only flag, since there are no setters to add others; it keeps
            // hasPendingBindings() true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the flags is the whole pass, and hasPendingBindings() then
            // returns false.
            this.mDirtyFlags = 0;
        }
    }
}
