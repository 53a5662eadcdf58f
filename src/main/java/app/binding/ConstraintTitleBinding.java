package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a ConstraintLayout root bound to one string, whose setter is implemented by subclasses.
 */
public abstract class ConstraintTitleBinding extends LayoutDataBinding {
    public final ConstraintLayout root;
    public String text;

    public ConstraintTitleBinding(Object obj, View view, int i, ConstraintLayout Root) {
        super(obj, view, i);
        this.root = Root;
    }
    public abstract void setText(String text);
}
