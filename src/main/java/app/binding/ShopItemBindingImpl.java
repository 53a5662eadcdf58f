/*
 * Binds a shop row: the shop's point text goes to the first text view, and its entry flag and
 * remaining days set the visibility and text of the second. setShop sets bit 0x1, invalidateAll
 * sets bit 0x4, and executeBindings acts on either through mask 0x5. setPointInfo only stores the
 * listener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.zennerex.StoreAdapter;
import jp.fenroro.model.entity.zennerex.Shop;

public class ShopItemBindingImpl extends ShopItemBinding2  {

  // views
  @NonNull
  public final AppCompatTextView mboundView1;
  @NonNull
  public final AppCompatTextView mboundView2;

  public ShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tag-bound slots: the root LinearLayout and two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, (android.util.SparseIntArray) null));
  }
  private ShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setShop(@Nullable Shop shop) {
    this.mShop = shop;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }
  /**
   * Sets no dirty bit and sends no notification, so a new listener alone causes no rebind.
   */
  @Override
  public void setPointInfo(@Nullable StoreAdapter.StoreActionListener pointInfo) {
    this.mPointInfo = pointInfo;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Shop shop = mShop;

    // Stays null when shop is null. safeUnbox then yields 0, which clears the days text.
    Integer shopEntryRemainDays = null;
    String shopPoint = null;
    int shopEntryFlagVisibility;
    int shopEntryRemainDaysValue;

    if ((dirtyFlags & 0x5L) != 0) {

      boolean shopEntryFlag;
      if (shop != null) {
        shopPoint = shop.getPoint();
        shopEntryFlag = shop.getEntryFlag();
        shopEntryRemainDays = shop.getEntryRemainDays();
      } else {
        shopPoint = null;
        shopEntryFlag = false;
      }
      boolean shopEntryFlagValue = ViewDataBinding.safeUnbox(shopEntryFlag);
      shopEntryRemainDaysValue = ViewDataBinding.safeUnbox(shopEntryRemainDays);
      if((dirtyFlags & 0x5L) != 0) {
        if(shopEntryFlagValue) {
          // Records the chosen branch in the local copy only.
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // Example: an entry flag of true gives VISIBLE. False, or a null shop, gives GONE.
      shopEntryFlagVisibility = ((shopEntryFlagValue) ? (View.VISIBLE) : (View.GONE));
    } else {
      // These defaults are never written, because the view writes below require the same mask.
      shopEntryRemainDaysValue = 0;
      shopEntryFlagVisibility = 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, shopPoint);
        // The days text is still written while this view is GONE.
        this.mboundView2.setVisibility(shopEntryFlagVisibility);
        // the remaining days text is only filled in when there are days left, else cleared
        if (shopEntryRemainDaysValue > 0) {
            // Example: 7 days left puts 7 into the %d slot. String.format uses the default locale.
            this.mboundView2.setText(String.format("%d日間有効", shopEntryRemainDaysValue));
        } else {
            // Zero, negative and missing day counts all end up here.
            this.mboundView2.setText("");
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shop
      flag 2 (0x4L): null
    flag mapping end*/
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
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the invalidate bit, which the 0x5 mask covers.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Shop is not observed, so changes inside it need a new setShop call to show.
    return false;
  }
}
