/*
 * Binds one shop row of a list. setShop and setViewModel store their variable, set a dirty bit and
 * request a rebind; executeBindings then fills the image, the texts and the entry-status container
 * from the Shop. The click listener is attached only on a full rebind and reads the current shop
 * and listener at click time, so later setter calls need no listener change. No observable fields
 * are tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Arrays;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;
import jp.fenroro.R;
import jp.fenroro.model.entity.zennerex.Shop;
import app.zennerex.TopMenuAdapter;
import app.util.ViewBindingAdapters;

public class ZennerexShopItemBinding extends ShopItemBinding3 implements ClickRelay.ClickHandler {
   /**
    * Slots 7 to 11 of the twelve-slot bindings array hold views found by id; slots 0 to 6 hold
    * tagged views.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   // bit 0: shop, bit 1: listener, bit 2: full rebind
   public long dirtyFlags;
   /**
    * Click relay built with this binding as handler and source id 1. The same instance is set on
    * every full rebind.
    */
   public final View.OnClickListener mCallback16;
   public final LinearLayout mboundView0;
   public final LinearLayout mboundView5;
   public final AppCompatTextView pointText;
   public final AppCompatTextView shopNameText2;

   static {
      viewIdIndexes.put(R.id.condition_explanation_text_1, 7);
      viewIdIndexes.put(R.id.condition_explanation_text_2, 8);
      viewIdIndexes.put(R.id.entry_status, 9);
      viewIdIndexes.put(R.id.zennerex_list_divider_view, 10);
      viewIdIndexes.put(R.id.zennerex_list_arr_view, 11);
   }

   public ZennerexShopItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndexes));
   }

   private ZennerexShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no fields are observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[6], (ImageView)bindings[11], (View)bindings[10]);
      this.dirtyFlags = -1L;
      this.shopImage.setTag((Object)null);
      this.shopNameText.setTag((Object)null);
      this.shopAddressText.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.pointText = (AppCompatTextView)bindings[1];
      this.pointText.setTag((Object)null);
      this.shopNameText2 = (AppCompatTextView)bindings[2];
      this.shopNameText2.setTag((Object)null);
      this.mboundView5 = (LinearLayout)bindings[5];
      this.mboundView5.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.mCallback16 = new ClickRelay(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Shop shop = this.shop;
      // Mask 5 is the shop bit 1 plus the full-rebind bit 4. Shop-derived views therefore refresh
      // on setShop and invalidateAll but not on setViewModel.
      long shopFlags = flags & 5L;
      String bannerUrl = null;
      String entryExpireDate;
      int entryVisibility;
      String category;
      String point;
      String shopName;
      if (shopFlags != 0L) {
         boolean entryFlag;
         if (shop != null) {
            point = shop.getPoint();
            shopName = shop.getShopName();
            bannerUrl = shop.getBannerUrl();
            entryFlag = shop.getEntryFlag();
            entryExpireDate = shop.getEntryExpireDate();
            category = shop.getCategory();
         } else {
            // A null shop clears every text and hides the entry container, because entryFlag false
            // gives visibility 8.
            entryFlag = false;
            point = null;
            category = null;
            shopName = null;
            entryExpireDate = null;
         }

         boolean isEntered = safeUnbox(entryFlag);
         if (shopFlags != 0L) {
            flags |= isEntered ? 16L : 8L;
         }

         // 0 is View.VISIBLE and 8 is View.GONE, so the entry container shows only when the shop's
         // entry flag is true.
         entryVisibility = isEntered ? 0 : 8;
      } else {
         entryVisibility = 0;
         point = null;
         category = null;
         shopName = null;
         entryExpireDate = null;
      }

      if ((flags & 5L) != 0L) {
         ImageView shopImage = this.shopImage;
         ViewBindingAdapters.loadImage(shopImage, bannerUrl, AppCompatResources.getDrawable(shopImage.getContext(), R.drawable.zennerex_no_image));
         // shopNameText receives the point value; below, pointText receives the category and
         // shopNameText2 the shop name.
         TextViewBindingAdapter.setText(this.shopNameText, point);
         TextView expireDateView = this.shopAddressText;
         // A null expiry date clears the view's text.
         if (entryExpireDate != null) {
            // A date string D is shown as "Dまで有効". Arrays.copyOf only copies the one-element
            // argument array.
            expireDateView.setText((CharSequence)String.format("%sまで有効", Arrays.copyOf((Object[])(new Object[]{entryExpireDate}), 1)));
         } else {
            expireDateView.setText((CharSequence)null);
         }

         TextViewBindingAdapter.setText(this.pointText, category);
         TextViewBindingAdapter.setText(this.shopNameText2, shopName);
         this.mboundView5.setVisibility(entryVisibility);
      }

      // Attached only on a full rebind. No block tests setViewModel's bit 1, because onItemClick
      // reads the listener at click time.
      if ((flags & 4L) != 0L) {
         this.mboundView0.setOnClickListener(this.mCallback16);
      }
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      Shop shop = this.shop;
      TopMenuAdapter.OnShopClickListener viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.onShopClick(shop);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone is enough, since both masks in executeBindings include it.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setShop(Shop shop) {
      this.shop = shop;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(33);
      this.requestRebind();
   }

   @Override
   public void setViewModel(TopMenuAdapter.OnShopClickListener viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(36);
      this.requestRebind();
   }
}
