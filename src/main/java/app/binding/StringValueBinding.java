package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts bound to one string held in text. The setter is left to subclasses.
 */
public abstract class StringValueBinding extends LayoutDataBinding {

    public String text;

    public StringValueBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setText(String Text);
    public static final int emptyFlag = 0;
}
