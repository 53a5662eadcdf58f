/*
 * Binds a point entry whose amount string goes straight into a text view, while the date string is
 * handed to an included date layout through its own binding. The setters mark bits 1 and 2, and
 * invalidateAll marks bit 4 and invalidates the include. Each pass applies the dirty values and
 * then flushes the include, so its text shows in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class PointLayoutBindingImpl extends PointLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    // Bit 1: date, bit 2: amount, bit 4: rebind everything
    public long mDirtyFlags;
    /**
     * Binding of the included date layout at slot 4, which receives the forwarded lifecycle owner
     * and invalidation.
     */
    public final VersionTextBinding mboundView01;

    public PointLayoutBindingImpl(androidx.databinding.DataBindingComponent eComponent, View view) {
        // Seven slots: outer root 0, inner layout 1, amount text 2, arrow 3, included date 4,
        // title 5 and p 6.
        this(eComponent, view, ViewDataBinding.mapBindings(eComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PointLayoutBindingImpl(androidx.databinding.DataBindingComponent eComponent, View view, Object[] objArr) {
        // Views go to the base class as the arrow from slot 3, then the text views from slots 6, 2
        // and 5.
        super(eComponent, view, 0, (View) objArr[3], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5]);
        this.mDirtyFlags = -1;
        VersionTextBinding demoTextBinding = (VersionTextBinding) objArr[4];
        this.mboundView01 = demoTextBinding;
        setContainedBinding(this.mboundView01);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.amountText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the include so it follows the same lifecycle as this row.
        this.mboundView01.setLifecycleOwner(owner);
    }

    @Override
    public void setDate(String str) {
        this.date = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setAmount(String str) {
        this.amount = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.date;
        String str2 = this.amount;
        // 6 is bit 4 plus bit 2, and 5 is bit 4 plus bit 1. After setDate("x") alone the flags are
        // 1, so only the include gets new text and the amount view is left as it was.
        long amountDirty = dirtyFlags & 6;
        long dateDirty = dirtyFlags & 5;
        if (dateDirty != 0) {
            this.mboundView01.setText(str);
        }
        if (amountDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, str2);
        }
        // Flushes the include at once rather than waiting for its own scheduled rebind, so the
        // date set above is visible when this pass ends.
        this.mboundView01.executePendingBindings();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"parts_point_date"}, new int[]{4}, new int[]{R.layout.parts_point_date});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.arrow, 3);
        sViewsWithIds.put(jp.fenroro.R.id.title, 5);
        sViewsWithIds.put(R.id.p, 6);
    }

}
