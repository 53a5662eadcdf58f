/*
 * Abstract binding holding a ConstraintLayout root, a label and an icon, plus a Boolean flag and a
 * String text that subclasses bind through setFlag() and setText().
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextStatusBinding extends LayoutDataBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView label;
    public final AppCompatImageView icon;
    public Boolean flag;
    public String text;

    /**
     * Views arrive in the order root, label, icon, matching the fields.
     */
    public TextStatusBinding(Object o, View view, int i, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(o, view, i);
        this.root = constraintLayout;
        this.label = appCompatTextView;
        this.icon = appCompatImageView;
    }

    public abstract void setFlag(Boolean bool);
    public abstract void setText(String str);
}
