/*
 * Binding that shows an InadequateAccountData's total amount in a text view beside a view found by
 * id. setData stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears both bits and rewrites the text when either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.ui.BillingListAdapter.InadequateAccountViewHolder.InadequateAccountData;
import jp.fenroro.R;

public class PriceBinding extends ItemTextBinding {
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // The yen view has no binding expression, so it is located by id into slot 2; slot 1 is
        // the bound text and slot 0 the root.
        sViewIdMap.put(R.id.yen, 2);
    }

    public long mDirtyFlags = -1L;

    public PriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    // Maps the views once and hands the same array to every cast below.
    private PriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        text.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a setData during the
            // pass schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTotalAmount = null;
        InadequateAccountData data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the amount null, so the text view is cleared.
            if (data != null) {
                dataTotalAmount = data.getTotalAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataTotalAmount);
        }
    }

    @Override
    public void setData(InadequateAccountData Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's properties are notified before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
