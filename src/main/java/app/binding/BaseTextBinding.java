/*
 * Abstract binding base for a single text view: the constructor stores the AppCompatTextView as
 * textView, and the public text variable is supplied by subclasses through setText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends LayoutDataBinding {

    public static final int NO_ID;

    public final AppCompatTextView textView;

    public String text;

    static {
        NO_ID = 0;
    }

    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
