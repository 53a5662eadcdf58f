/*
 * Abstract binding base for a menu row layout that exposes the outer RelativeLayout as
 * menuItemLayout; subclasses such as MenuItemBinding2 pass in the views mapped from the layout
 * through this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMenuItemBinding extends LayoutDataBinding {

    public final RelativeLayout menuItemLayout;

    public BaseMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout menuItemLayout, AppCompatTextView index, AppCompatImageView menuArrowRight, RelativeLayout menuItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemLayout = menuItemLayout;
    }

}
