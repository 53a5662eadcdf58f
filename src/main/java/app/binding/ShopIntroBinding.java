/*
 * Binding that shows a shop's introduction text and makes the links in it clickable. setShop sets
 * flag 1, setLinkListener sets flag 2 and invalidateAll() sets flag 4. executeBindings() rewrites
 * the text when flag 1 or 4 is set (mask 5) and installs a new ShopLinkMovementMethod wrapping the
 * listener when flag 2 or 4 is set (mask 6), so each input rebinds only its own part.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.zennerex.ShopLinkMovementMethod;
import app.zennerex.StoreAdapter;
import jp.fenroro.model.entity.zennerex.Shop;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShopIntroBinding extends BaseShopBinding {

    public final AppCompatTextView introText;
    public long mDirtyFlags;


    public ShopIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped with no id map: index 0 is the root LinearLayout and index 1 is the
        // intro text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }


    private ShopIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        AppCompatTextView textView = (AppCompatTextView) bindings[1];
        this.introText = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setShop(Shop shop) {
        this.shop = shop;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }


    @Override
    public void setLinkListener(StoreAdapter.StoreActionListener storeActionListener) {
        this.linkListener = storeActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        String introduce;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Shop shopValue = this.shop;
        StoreAdapter.StoreActionListener storeActionListener = this.linkListener;
        // Example: after only setLinkListener the flags are 2, so shopChanged is 0 and the text is
        // left alone, while listenerChanged is 2 and the movement method is replaced.
        long shopChanged = dirtyFlags & 5;
        String shopIntroduce = null;
        if (shopChanged != 0) {
            // A null shop yields null text, which clears the view.
            if (shopValue != null) {
                shopIntroduce = shopValue.getIntroduce();
            }
            introduce = shopIntroduce;
        } else {
            introduce = null;
        }
        long listenerChanged = dirtyFlags & 6;
        if (shopChanged != 0) {
            TextViewBindingAdapter.setText(this.introText, introduce);
        }
        if (listenerChanged != 0) {
            TextView textView = this.introText;
            // Throws if the view is null, before any movement method is installed; the listener
            // itself may be null and is passed on as is.
            Intrinsics.checkNotNullParameter(textView, "textView");
            textView.setMovementMethod(new ShopLinkMovementMethod(storeActionListener));
        }
    }
}
