package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The base of parts_point_recommend_shop_sale's binding: a recommended shop on sale, with its
 * image, its sale label and its name.
 */
public abstract class ShopLabelBindingBase extends LayoutDataBinding {
    public final AppCompatTextView labelText;
    public final AppCompatTextView titleText;

    /** The shop's image URL. */
    public String label;

    public ShopLabelBindingBase(Object bindingComponent, View root, int localFieldCount,
                                View background, AppCompatTextView labelText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.titleText = titleText;
    }

    public abstract void setLabel(String label);
}
