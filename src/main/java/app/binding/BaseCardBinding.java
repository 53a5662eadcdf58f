/*
 * Abstract binding base for a card layout. It keeps the root ConstraintLayout and the value text
 * view as final fields, set once in the constructor, and declares a mutable label variable that
 * subclasses supply through setLabel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends LayoutDataBinding {

    public static final int NO_ID;

    public final ConstraintLayout root;

    public final AppCompatTextView valueText;

    public String label;

    static {
        NO_ID = 0;
    }

    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, CardView value, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.valueText = valueText;
    }

    public abstract void setLabel(String label);
}
