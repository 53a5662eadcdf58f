/*
 * Binds a card with two texts. setFlag and setTitle store their values in parent fields and set
 * dirty bits, and executeBindings applies them: the flag drives primaryText visibility through
 * ViewBindingAdapters.setVisible, and the title fills secondaryText. Bit 2 tracks the flag, bit 4
 * the title and bit 8 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewBindingAdapters;

public class CardSummaryBinding extends ApiErrorBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public long mDirtyFlags;

    public CardSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private CardSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag((Object) null);
        this.primaryText = (AppCompatTextView) bindings[1];
        this.primaryText.setTag((Object) null);
        this.secondaryText = (AppCompatTextView) bindings[2];
        this.secondaryText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 falls inside both mask 10 and mask 12, so a full invalidation refreshes both
            // views.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        Boolean enabled;
        String title;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        enabled = this.flag;
        title = this.title;
        // Mask 10 means the flag changed or a full invalidation is pending; a null flag unboxes to
        // false.
        final boolean enabledViewGONE = (mDirtyFlags & 10L) != 0L ? ViewDataBinding.safeUnbox(enabled) : false;

        if ((mDirtyFlags & 10L) != 0L) {
            ViewBindingAdapters.setVisible(this.primaryText, enabledViewGONE);
        }

        // Example: after setTitle alone the flags are 4. Since 4 & 10 is 0, primaryText is left
        // alone, while 4 & 12 is 4, so secondaryText is updated.
        if ((mDirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
