/*
 * Binds a year-and-month layout that has no bound variables. The public constructor maps the root
 * plus the year and month text views by ID into a three-slot array, and the private constructor
 * hands them to the parent and registers this binding on the root. Its dirty-flag cycle only sets
 * and clears one bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class YearMonthBinding extends CalendarTabItemBinding  {

    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Year goes to slot 1 and month to slot 2; slot 0 is the root, so the array size below is
        // 3.
        sViewsWithIds.put(R.id.year, 1);
        sViewsWithIds.put(R.id.month, 2);
    }

    public YearMonthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , null, sViewsWithIds));
    }

    private YearMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The month view (slot 2) is passed before the year view (slot 1) to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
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
            // A single full-invalidation bit is the only dirty state, since there are no
            // variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
