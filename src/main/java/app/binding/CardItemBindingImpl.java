/*
 * Binds a card row: five variables feed a card image, a masked number, a plain number, a checkbox
 * state and the visibility of two views. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock, notifies listeners and requests a rebind. executeBindings takes the
 * bits and clears them in one step, then touches only the views whose masks match. invalidateAll
 * sets only bit 0x20, and every mask tested includes 0x20, so it forces every branch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageBindingAdapter;
import app.util.ViewBindingAdapters;
import jp.fenroro.R;
import jp.fenroro.model.entity.Contents03;

public class CardItemBindingImpl extends CardItemBinding  {

  /**
   * Maps the cardListContainer id to slot 7. The other slots are found through the layout's
   * binding tags, which is why mapBindings is given a size of 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardListContainer, 7);
  }
  // views
  @NonNull
  public final View mboundView1;
  /**
   * Shows cardNumber as given.
   */
  @NonNull
  public final AppCompatTextView mboundView3;
  /**
   * Shows the masked number built from the card.
   */
  @NonNull
  public final AppCompatTextView mboundView4;
  /**
   * Its checked state follows showAmount.
   */
  @NonNull
  public final AppCompatCheckBox mboundView5;
  /**
   * Visible and clickable only while showDivider is true.
   */
  @NonNull
  public final View mboundView6;

  /**
   * Resolves the root's views into the array first, because the super constructor needs the image
   * view and the container from it.
   */
  public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        );
    // Clears the binding tag on each bound view once that view has been captured.
    this.cardImage.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatCheckBox) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last because it schedules executeBindings, which reads every view field assigned
    // above.
    invalidateAll();
  }

  /**
   * Sets bit 0x10, which only the checkbox branch reads. The lock keeps this write from racing the
   * swap in executeBindings.
   */
  @Override
  public void setShowAmount(@Nullable Boolean showAmount) {
    this.mShowAmount = showAmount;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
  /**
   * Sets bit 0x1, which drives only the visibility of the background view.
   */
  @Override
  public void setShowNumber(@Nullable Boolean showNumber) {
    this.mShowNumber = showNumber;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  /**
   * Because the flags are cleared under the lock, a setter that runs during this pass sets a fresh
   * bit and triggers another pass, so its change is not lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields to locals once, so every branch sees the same values.
    Boolean showNumber = mShowNumber;
    String cardNumber = mCardNumber;
    Contents03.Card card = mCard;
    Boolean showDivider = mShowDivider;
    Boolean showAmount = mShowAmount;

    int backgroundVisibility;
    // Example: after setShowNumber(true) the flags are 0x1. Then 0x1 & 0x21 is nonzero, safeUnbox
    // gives true, and the view gets 8 (GONE).
    if ((dirtyFlags & 0x21L) != 0) {
      boolean showNumberValue = ViewDataBinding.safeUnbox(showNumber);
      if ((dirtyFlags & 0x21L) != 0) {
        // Records the chosen branch in the local copy only. mDirtyFlags is not changed.
        dirtyFlags |= showNumberValue ? 0x200L : 0x100L;
      }
      // the background view is hidden while the number is shown
      if (showNumberValue) {
        backgroundVisibility = 8;
      } else {
        backgroundVisibility = 0;
      }
    } else {
      // When nothing relevant changed, this value is never written, because the visibility write
      // below uses the same mask.
      backgroundVisibility = 0;
    }

    String imageUrl = null;
    String maskedCardNumber;
    // Rebuilt when the card changes (0x4) or on full invalidation.
    if ((dirtyFlags & 0x24L) != 0) {
      String digit4Byte;
      // A null card leaves both the digits and the URL null.
      if (card != null) {
        digit4Byte = card.getDigit4Byte();
        imageUrl = card.getImageUrl();
      } else {
        digit4Byte = null;
      }
      // Example: digits 1234 give **** **** **** 1234. Concatenating a null adds the text null
      // after the mask.
      maskedCardNumber = "**** **** **** " + digit4Byte;
    } else {
      maskedCardNumber = null;
      imageUrl = null;
    }

    boolean showDividerValue;
    int dividerVisibility;
    // Runs on bit 0x8 or 0x20. A null showDivider unboxes to false, which gives GONE (8).
    if ((dirtyFlags & 0x28L) != 0) {
      showDividerValue = ViewDataBinding.safeUnbox(showDivider);
      if ((dirtyFlags & 0x28L) != 0) {
        dirtyFlags |= showDividerValue ? 0x800L : 0x400L;
      }
      if (!showDividerValue) {
        dividerVisibility = 8;
      } else {
        dividerVisibility = 0;
      }
    } else {
      showDividerValue = false;
      dividerVisibility = 0;
    }

    boolean showAmountValue;
    // A null showAmount unboxes to false, so the box ends up unchecked.
    if ((dirtyFlags & 0x30L) != 0) {
      showAmountValue = ViewDataBinding.safeUnbox(showAmount);
      if ((dirtyFlags & 0x30L) != 0) {
        dirtyFlags |= showAmountValue ? 0x80L : 0x40L;
      }
    } else {
      showAmountValue = false;
    }

    // The image and the masked number both come from the card, so they share the 0x24 mask.
    if ((dirtyFlags & 0x24L) != 0) {
        ViewBindingAdapters.loadImage(this.cardImage, imageUrl, null);
        TextViewBindingAdapter.setText(this.mboundView4, maskedCardNumber);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        this.mboundView1.setVisibility(backgroundVisibility);
    }
    // The plain number refreshes only on bit 0x2 or on full invalidation.
    if ((dirtyFlags & 0x22L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, cardNumber);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.mboundView5, showAmountValue);
    }
    // Only the invalidate bit reaches this. Neither drawable depends on a variable, so they are
    // applied once per invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
        ImageBindingAdapter.setButtonDrawables(this.mboundView5,
            AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.selector_check_box_red_28dp),
            AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.selector_check_box_black_28dp));
    }
    // Clickable and visibility come from the same Boolean, so they always change together.
    if ((dirtyFlags & 0x28L) != 0) {
        this.mboundView6.setClickable(showDividerValue);
        this.mboundView6.setVisibility(dividerVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showNumber
      flag 1 (0x2L): cardNumber
      flag 2 (0x4L): card
      flag 3 (0x8L): showDivider
      flag 4 (0x10L): showAmount
      flag 5 (0x20L): null
    flag mapping end*/
  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the invalidate bit.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags instead of adding to them, since 0x20 alone already selects every branch.
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No variable here is observable, so field-change callbacks never cause a rebind.
    return false;
  }

  /**
   * Bit 0x4 reloads the image and rebuilds the masked number together.
   */
  @Override
  public void setCard(@Nullable Contents03.Card card) {
    this.mCard = card;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  /**
   * Bit 0x2 refreshes only the plain number text.
   */
  @Override
  public void setCardNumber(@Nullable String cardNumber) {
    this.mCardNumber = cardNumber;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  /**
   * Bit 0x8 updates the divider's clickability and visibility together.
   */
  @Override
  public void setShowDivider(@Nullable Boolean showDivider) {
    this.mShowDivider = showDivider;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }
}
