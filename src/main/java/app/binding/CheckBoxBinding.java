/*
 * Abstract binding for a layout with a confirm button and two check boxes, each in its own
 * constraint container. It also holds an AppTransitionViewModel item that a concrete subclass sets
 * through setItem. The constructor stores the views once in final fields, while item stays
 * mutable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.AppTransitionViewModel;

public abstract class CheckBoxBinding extends LayoutDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;

    public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, ConstraintLayout firstContainer, ConstraintLayout secondContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

    /**
     * Filled by the concrete setItem and null until then.
     */
    public AppTransitionViewModel item;

    public abstract void setItem(AppTransitionViewModel item);
}
