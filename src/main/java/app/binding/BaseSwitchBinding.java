/*
 * Abstract binding base for a settings row with a switch. It keeps the row layout, the left and
 * right icons, the title text and the SwitchCompat as final views from the constructor, and it
 * declares three bound variables, title, a MenuIcon settingItem and switchValue, each with an
 * abstract setter for subclasses to implement.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.externalurl.MenuIcon;

public abstract class BaseSwitchBinding extends LayoutDataBinding {

    public final RelativeLayout itemLayout;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView titleText;

    public final SwitchCompat toggle;

    public String title;

    public MenuIcon settingItem;

    /**
     * Boxed Boolean, so null is possible in addition to true and false.
     */
    public Boolean switchValue;

    public BaseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, RelativeLayout itemLayout, SwitchCompat toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemLayout = itemLayout;
        this.toggle = toggle;
    }

    public abstract void setTitle(String title);

    public abstract void setSettingItem(MenuIcon icon);

    public abstract void setSwitchValue(Boolean switchValue);
}
