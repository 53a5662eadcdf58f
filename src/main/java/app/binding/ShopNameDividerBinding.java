/*
 * Abstract binding holding a divider view and a shop name text view, with no bound variables.
 * Subclasses pass the views to the constructor by position, divider first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ShopNameDividerBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final View divider;

    public final AppCompatTextView shopNameText;


    public ShopNameDividerBinding(
            Object component,
            View mainView,
            int arg,
            View divider,
            AppCompatTextView shopNameText) {
        super(component, mainView, arg);
        this.divider = divider;
        this.shopNameText = shopNameText;
    }
}
