/*
 * Binds one billing card row. setItem stores a CardViewData and marks it dirty, and
 * executeBindings later copies its title, number, amount, status label and card-type styling onto
 * the views, including an included arrow layout. State lives in the mDirtyFlags bit field, guarded
 * by synchronizing on the binding: bit 1 means a new item and bit 2 a full invalidation. The
 * included arrow binding is invalidated and executed alongside this one so the two stay in step.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.ui.BillingListAdapter;
import jp.fenroro.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardBillingItemBinding extends CardViewBinding {
    /**
     * There are seven view slots in all, and the included arrow layout is placed into slot 6
     * inside the container at slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public final FrameLayout container;
    public final EnabledBinding arrowInclude;
    public final AppCompatTextView billingText;
    /**
     * Bit 1 means the item changed and bit 2 means everything needs rebinding; executeBindings
     * sets higher bits to record which branch it chose. The field starts at -1 so every bit is
     * dirty until the constructor's invalidateAll.
     */
    public long mDirtyFlags;

    static {
        INCLUDES.setIncludes(4, new String[]{"parts_arrow_right_white_small"}, new int[]{6},
                new int[]{R.layout.parts_arrow_right_white_small});
    }

    public CardBillingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, (SparseIntArray) null));
    }

    private CardBillingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.arrowLayout.setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.arrowInclude = (EnabledBinding) bindings[6];
        this.setContainedBinding(this.arrowInclude);
        this.billingText = (AppCompatTextView) bindings[5];
        this.billingText.setTag((Object) null);
        this.statusLabel.setTag((Object) null);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has dirty bits of its own or if the included arrow
        // binding does.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.arrowInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough for a full rebind, because every view update in
            // executeBindings is gated on mask 3, which includes it.
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated too, so its own bindings rerun.
        this.arrowInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a setItem that arrives during the
        // bind marks a fresh change instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BillingListAdapter.CardViewHolder.CardViewData item = this.item;
        long itemFlags = mDirtyFlags & 3L;
        String itemTitle;
        String itemSubtitle;
        boolean itemIsUnsettled;
        Drawable containerBackground;
        int statusTextColor;
        String itemAmount;
        int statusTextId;
        boolean itemIsLexusCard;
        int arrowVisibility;
        int statusVisibility;
        // Values are computed only when the item changed or a full invalidation is pending; a null
        // item falls back to null texts, false flags and a color id of 0.
        if (itemFlags != 0L) {
            boolean itemVisibleFlag;
            boolean itemIsInstallment;
            int itemTitleColor;
            if (item != null) {
                itemTitle = item.getTitle();
                itemSubtitle = item.getNumber();
                itemVisibleFlag = item.getVisibleFlag();
                itemIsUnsettled = item.isUnsettled();
                itemIsInstallment = item.isInstallment();
                itemTitleColor = item.getLabelTextColor();
                itemIsLexusCard = item.isLexusCard();
                itemAmount = item.getAmount();
            } else {
                itemTitle = null;
                itemAmount = null;
                itemSubtitle = null;
                itemIsLexusCard = false;
                itemVisibleFlag = false;
                itemIsUnsettled = false;
                itemIsInstallment = false;
                itemTitleColor = 0;
            }

            if (itemFlags != 0L) {
                if (itemIsInstallment) {
                    mDirtyFlags |= 128L;
                } else {
                    mDirtyFlags |= 64L;
                }
            }

            // Worked case: visibleFlag true gives statusVisibility 4 (View.INVISIBLE), so the
            // label keeps its space. installment true gives arrowVisibility 8 (View.GONE), which
            // removes the arrow.
            boolean statusHidden = ViewDataBinding.safeUnbox(itemVisibleFlag);
            boolean unsettled = ViewDataBinding.safeUnbox(itemIsUnsettled);
            arrowVisibility = itemIsInstallment ? 8 : 0;
            Context context = this.getRoot().getContext();
            // itemTitleColor is treated as a color resource id and resolved against the root's
            // context.
            statusTextColor = ContextCompat.getColor(context, itemTitleColor);
            boolean lexusCard = ViewDataBinding.safeUnbox(itemIsLexusCard);
            // These branches only set recording bits above bit 2; the view updates below still
            // test mask 3.
            if ((mDirtyFlags & 3L) != 0L) {
                if (statusHidden) {
                    mDirtyFlags |= 512L;
                } else {
                    mDirtyFlags |= 256L;
                }
            }

            if ((mDirtyFlags & 3L) != 0L) {
                if (unsettled) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }

            if ((mDirtyFlags & 3L) != 0L) {
                if (lexusCard) {
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 16L;
                }
            }

            statusVisibility = statusHidden ? 4 : 0;
            statusTextId = unsettled ? R.string.label_unsettled : R.string.label_confirm;
            // The card-type flag chooses between the black and the red background drawable, loaded
            // through AppCompatResources so vector drawables also work on older platforms.
            int backgroundId = lexusCard ? R.drawable.card_billing_background_black : R.drawable.card_billing_background_red;
            containerBackground = AppCompatResources.getDrawable(this.getRoot().getContext(), backgroundId);
        } else {
            itemTitle = null;
            itemSubtitle = null;
            itemAmount = null;
            containerBackground = null;
            itemIsLexusCard = false;
            arrowVisibility = 0;
            statusTextId = 0;
            statusTextColor = 0;
            itemIsUnsettled = false;
            statusVisibility = 0;
        }

        if ((mDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.container.setBackground(containerBackground);
            this.arrowInclude.getRoot().setVisibility(arrowVisibility);
            // The same card-type flag also sets the include's enabled state, while unsettled sets
            // the status label's enabled state.
            this.arrowInclude.setEnabled(itemIsLexusCard);
            TextViewBindingAdapter.setText(this.billingText, itemAmount);
            this.statusLabel.setEnabled(itemIsUnsettled);
            this.statusLabel.setText(statusTextId);
            this.statusLabel.setTextColor(statusTextColor);
            this.statusLabel.setVisibility(statusVisibility);
        }

        // This runs unconditionally, so the arrow include applies its own pending bindings even
        // when this row had nothing dirty.
        this.arrowInclude.executePendingBindings();
    }

    @Override
    public void setItem(BillingListAdapter.CardViewHolder.CardViewData Item) {
        // The field is assigned before the dirty bit is set, so a bind that consumes the bit reads
        // the new item.
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of the item property are notified, then a rebind is scheduled rather than
        // binding immediately.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
