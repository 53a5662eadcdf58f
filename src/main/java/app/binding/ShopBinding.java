/*
 * Abstract binding for a shop row: an image view and a name text, plus a Shop model that a
 * concrete subclass receives through setShop and binds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.model.entity.zennerex.Shop;

public abstract class ShopBinding extends LayoutDataBinding {
    public final AppCompatImageView image;
    public final AppCompatTextView nameText;

    public ShopBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
    }
    /**
     * Public and mutable; the subclass setter assigns it.
     */
    public Shop shop;

    public abstract void setShop(Shop shop);

}
