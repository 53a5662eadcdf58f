/*
 * Binds one Shop to a list row. setShop stores the shop and raises bit 1, invalidateAll raises bit
 * 2, and executeBindings loads the banner URL into the image and the shop name into the text
 * whenever either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindingAdapters;
import jp.fenroro.model.entity.zennerex.Shop;

public class ShopItemBinding extends ShopBinding {

    public long dirtyFlags;

    public ShopItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots filled from the layout alone, with no includes or extra ids: 0 is the root
        // row, 1 the image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[2]));
        // All bits are set until invalidateAll narrows them to 2, so the first pass always binds,
        // even before setShop is called.
        this.dirtyFlags = -1L;

        this.image.setTag(null);
        this.nameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset together under the lock, so a setShop that runs during the
        // pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Shop shop = this.shop;
        java.lang.String shopBannerUrl = null;
        java.lang.String shopShopName = null;

        // 3 = 2 | 1. A null shop sends a null URL and a null name on to loadImage and
        // setText.
        if ((dirtyFlags & 3L) != 0L) {
            if (shop != null) {
                shopBannerUrl = shop.getBannerUrl();
                shopShopName = shop.getShopName();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapters.loadImage(this.image, shopBannerUrl, null);
            TextViewBindingAdapter.setText(this.nameText, shopShopName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing into them; bit 2 alone already passes the
            // mask of 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShop(Shop shop) {
        // The Shop is not observed, so changes inside it only show after another setShop or
        // invalidateAll.
        this.shop = shop;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

}
