/*
 * Concrete ShopNameDividerBinding that maps the shop name and divider ids to slots and passes
 * those views up. With nothing bound, each pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class ShopNameDividerBindingImpl extends ShopNameDividerBinding  {

    /**
     * The name text is slot 1 and the divider slot 2. The constructor passes slot 2 first to match
     * the superclass parameter order.
     */
    public static final SparseIntArray ID_MAP;
    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.shop_name, 1);
        ID_MAP.put(R.id.divider, 2);
    }

    public long dirtyFlags = -1L;

    public ShopNameDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayoutCompat at 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_MAP));
    }

    private ShopNameDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since it only records that a pass is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

}
