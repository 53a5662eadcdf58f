/*
 * Binds one selectable card row. setItem stores a CardSelectViewModel.CardItem and marks it dirty,
 * and executeBindings later copies its image URL, name and last digits into the icon, label and
 * masked number text. An accident flag on the item disables the check box and shows the dividerTop
 * view as a clickable cover. Dirty bits are read and cleared under the instance lock, so a setter
 * racing with executeBindings either lands in the current pass or leaves its bit for the next one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.viewmodel.CardSelectViewModel;
import app.util.ViewBindingAdapters;

import jp.fenroro.R;

public class CardSelectBinding extends ConstraintCheckBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. The -1 start value is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView maskedNumberText;
    public final View dividerTop;

    static {
        VIEW_IDS.put(R.id.card_select_container, 6);
        VIEW_IDS.put(R.id.divider, 7);
    }

    public CardSelectBinding(DataBindingComponent o, View view) {
        // The array has eight slots: 0 to 5 are found without VIEW_IDS, and 6 and 7 come from the
        // ids registered above.
        this(o, view, ViewDataBinding.mapBindings(o, view, 8, null, VIEW_IDS));
    }

    private CardSelectBinding(DataBindingComponent o, View view, Object[] bindings) {
        // Slot order matters: container is 6, checkBox 4, divider 7, icon 1 and label 2.
        // maskedNumberText (3) and dividerTop (5) are held in this class.
        super(o, view, 0, (ConstraintLayout) bindings[6], (AppCompatCheckBox) bindings[4], (View) bindings[7], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintCheckBinding)this).checkBox.setTag(null);
        ((ConstraintCheckBinding)this).icon.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.maskedNumberText = (AppCompatTextView) bindings[3];
        this.maskedNumberText.setTag(null);
        this.dividerTop = (View) bindings[5];
        this.dividerTop.setTag(null);
        ((ConstraintCheckBinding)this).label.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(CardSelectViewModel.CardItem cardItem) {
        this.item = cardItem;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, such as the full-rebind bit set at
            // construction.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CardSelectViewModel.CardItem cardItem = this.item;
        // Mask 3 covers both the item bit and the full-rebind bit. A first pass with no item
        // therefore still updates the views, using enabled true, a hidden cover and null texts and
        // image.
        long itemDirty = dirtyFlags & 3L;
        boolean enabled = false;
        String imageUrl = null;
        boolean accident;
        String name;
        int overlayVisibility;
        String maskedNumber;
        if(itemDirty != 0L) {
            String digits = null;
            if(cardItem != null) {
                imageUrl = cardItem.imageUrl;
                accident = cardItem.accidentFlg;
                name = cardItem.name;
                digits = cardItem.digit4Byte;
            }
            else {
                accident = false;
                name = null;
            }

            if(itemDirty != 0L) {
                dirtyFlags |= accident ? 8L : 4L;
            }

            // Cards with an accident flag are disabled and covered by a clickable overlay
            enabled = !accident;
            overlayVisibility = accident ? View.VISIBLE : View.GONE;
            // For digits "1234" this gives "**** **** **** 1234".
            maskedNumber = "**** **** **** " + digits;
        }
        else {
            // These defaults never reach the views, because the update block below tests the same
            // mask.
            overlayVisibility = 0;
            accident = false;
            maskedNumber = null;
            name = null;
        }

        if((dirtyFlags & 3L) != 0L) {
            ((ConstraintCheckBinding)this).checkBox.setEnabled(enabled);
            ViewBindingAdapters.loadImage(((ConstraintCheckBinding)this).icon, imageUrl, null);
            TextViewBindingAdapter.setText(this.maskedNumberText, maskedNumber);
            // The cover becomes clickable only while it is shown, so it takes the taps meant for a
            // disabled card.
            this.dividerTop.setClickable(accident);
            this.dividerTop.setVisibility(overlayVisibility);
            TextViewBindingAdapter.setText(((ConstraintCheckBinding)this).label, name);
        }
    }
}
