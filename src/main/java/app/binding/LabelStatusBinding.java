/*
 * Abstract binding holding two text views, with a Boolean flag and a String text that subclasses
 * bind through setFlag() and setText().
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelStatusBinding extends LayoutDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public Boolean flag;
    public String text;

    /**
     * Of the four views passed after the field id, only the first and second text views are kept;
     * view2 and the third text view are accepted but not stored.
     */
    public LabelStatusBinding(Object o, View view, int i, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(o, view, i);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    public abstract void setFlag(Boolean bool);
    public abstract void setText(String str);
}
