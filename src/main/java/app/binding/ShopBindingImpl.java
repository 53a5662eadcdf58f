/*
 * Concrete ShopBinding2 that shows a shop's point condition and point term in two text views.
 * setShop stores the shop, sets dirty bit 1, sends property 33 and requests a rebind.
 * executeBindings then reads both strings and writes them through TextViewBindingAdapter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.fenroro.model.entity.zennerex.Shop;

public class ShopBindingImpl extends ShopBinding2  {

    public long dirtyFlags = -1L;
    /**
     * Views in slots 1 and 2, kept by this class because the base class declares no views.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public ShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: the root plus the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Shop shop = this.shop;
        String shopPointCondition = null;
        String shopPointTerm = null;
        // For example, invalidateAll leaves the flags at 2, and 2 & 3 = 2, so both texts are
        // written even if no shop was ever set.
        long dirtyFlagsLocal = dirtyFlags & 3;
        // With a null shop both strings stay null, and the text views get null text instead of
        // being skipped.
        if ((dirtyFlagsLocal != 0)&&(shop != null)) {
            shopPointTerm = shop.getPointTerm();
            shopPointCondition = shop.getPointCondition();
        }
        if ((dirtyFlagsLocal) != 0) {
            // mboundView1 shows the condition and mboundView2 the term.
            TextViewBindingAdapter.setText(this.mboundView1, shopPointCondition);
            TextViewBindingAdapter.setText(this.mboundView2, shopPointTerm);
        }
    }

    @Override
    public void setShop(Shop shop) {
        this.shop = shop;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // 33 is the property id sent for shop.
        notifyPropertyChanged(33);
        requestRebind();
    }
}
