/*
 * Declares the base binding for a checkable row with an icon, a label, a checkbox and a divider
 * inside a ConstraintLayout. A generated subclass passes the located views to the constructor and
 * implements setItem to bind a CardSelectViewModel.CardItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.CardSelectViewModel;

public abstract class ConstraintCheckBinding extends LayoutDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The constructor does not set this field, so it stays null until a value is assigned; setItem
     * is the declared way to supply it.
     */
    public CardSelectViewModel.CardItem item;
    public final ConstraintLayout container;
    public final AppCompatCheckBox checkBox;
    public final View divider;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConstraintCheckBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatCheckBox checkBox, View divider, AppCompatImageView icon, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.checkBox = checkBox;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setItem(CardSelectViewModel.CardItem item);
}
