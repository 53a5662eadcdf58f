/*
 * Abstract binding for a shop list item that shows an image, a name and an address. It also
 * carries a shop entity variable and a click-listener variable named viewModel, both set through
 * setters that a concrete subclass implements. The constructor assigns the three exposed views,
 * which are marked @NonNull, so the mapping must supply real views for them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShopItemBinding3
    extends LayoutDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // bound fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shopImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shopNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shopAddressText;
    // variables
    @Nullable
    public jp.fenroro.model.entity.zennerex.Shop shop;

    /**
     * Typed as the adapter's shop-click listener, not as a view model class, and nullable.
     */
    @Nullable
    public app.zennerex.TopMenuAdapter.OnShopClickListener viewModel;

    public ShopItemBinding3(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView shopImage, androidx.appcompat.widget.AppCompatTextView shopNameText, androidx.appcompat.widget.AppCompatTextView bird, androidx.appcompat.widget.AppCompatTextView bird2, androidx.appcompat.widget.AppCompatTextView bird3, androidx.appcompat.widget.AppCompatTextView shopAddressText, android.widget.ImageView bird4, View bird5) {
        super(bindingComponent, root, localFieldCount);
        this.shopImage = shopImage;
        this.shopNameText = shopNameText;
        this.shopAddressText = shopAddressText;
    }
    public abstract void setShop(@Nullable jp.fenroro.model.entity.zennerex.Shop Shop);
    public abstract void setViewModel(@Nullable app.zennerex.TopMenuAdapter.OnShopClickListener ViewModel);

}
