/*
 * Binds one billing date-header row: the item's date goes to titleView, its amount to valueView,
 * and the divider is hidden for the top item. setItem marks bit 1 and invalidateAll marks bit 2.
 * executeBindings applies all three views whenever either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.billing.ui.BillingListAdapter;

public class LabelPairBinding extends StateBinding {

    /**
     * Bit 1 is the item and bit 2 a full rebind; the value stays all-ones only until the
     * constructor's invalidateAll sets 2.
     */
    public long mDirtyFlags = -1;

    public final View divider;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public LabelPairBinding(DataBindingComponent bindingComponent, View root) {

        // Four slots: the root at 0, then divider, title and value; there are no includes or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LabelPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0);

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        this.divider = (View) bindings[1];

        this.divider.setTag(null);

        this.titleView = (AppCompatTextView) bindings[2];

        this.titleView.setTag(null);

        this.valueView = (AppCompatTextView) bindings[3];

        this.valueView.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BillingListAdapter.BillingDateHeaderViewHolder.BillingDateHeaderData item = this.item;

        long changed = dirtyFlags & 3;

        String date = null;

        int dividerVisibility = 0;

        String amount;

        if (changed != 0) {

            boolean isTop;

            // A null item clears both texts and leaves the divider visible.
            if (item != null) {

                date = item.getDate();

                isTop = item.isTop();

                amount = item.getAmount();

            } else {

                amount = null;

                isTop = false;
            }

            boolean top = ViewDataBinding.safeUnbox(isTop);

            if (changed != 0) {

                dirtyFlags |= top ? 8 : 4;
            }

            // The top row gets divider 8 (GONE); any other row keeps 0 (VISIBLE).
            if (top) {

                dividerVisibility = 8;
            }
        } else {

            amount = null;
        }

        if ((dirtyFlags & 3) != 0) {

            this.divider.setVisibility(dividerVisibility);

            TextViewBindingAdapter.setText(this.titleView, date);
            TextViewBindingAdapter.setText(this.valueView, amount);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;

            } else {

                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    /**
     * The constructor registers 0 observable slots, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Stores the item, sets bit 1, notifies property id 9 and schedules a pass.
     */
    @Override
    public void setItem(BillingListAdapter.BillingDateHeaderViewHolder.BillingDateHeaderData item) {

        this.item = item;

        synchronized (this) {

            mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(9);

        this.requestRebind();
    }
}
