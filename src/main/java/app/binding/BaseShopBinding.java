/*
 * Abstract binding base that holds a Shop and a StoreAdapter.StoreActionListener as bound
 * variables with abstract setters; ShopIntroBinding implements them with separate dirty flags, so
 * the text and the link handling rebind independently.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.zennerex.StoreAdapter;
import jp.fenroro.model.entity.zennerex.Shop;

public abstract class BaseShopBinding extends LayoutDataBinding {

    public static final int NO_ID;

    public Shop shop;

    public StoreAdapter.StoreActionListener linkListener;

    static {
        NO_ID = 0;
    }

    public BaseShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShop(Shop shop);

    public abstract void setLinkListener(StoreAdapter.StoreActionListener linkListener);
}
