/*
 * Abstract binding with one bound variable, a Shop, set through the abstract setShop;
 * ShopBindingImpl shows the shop's point condition and point term.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.model.entity.zennerex.Shop;

public abstract class ShopBinding2 extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public Shop shop;

    public ShopBinding2(
            Object component,
            View mainView,
            int arg) {
        super(component, mainView, arg);
    }

    public abstract void setShop(Shop shop);
}
