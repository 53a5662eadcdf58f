/*
 * Abstract binding for the parts_point_recommend layout: it keeps the ConstraintLayout root and a
 * text field, leaves setImageUrl to subclasses, and inflates through
 * ViewDataBinding.inflateInternal with a null DataBindingComponent.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTitleBinding extends LayoutDataBinding {
    public final ConstraintLayout root;
    public String text;

    public ConstraintTitleBinding(Object obj, View view, int i, ConstraintLayout Root) {
        super(obj, view, i);
        this.root = Root;
    }
    public abstract void setImageUrl(String imageUrl);

    public static ConstraintTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.parts_point_recommend, root, attachToRoot, null);
    }
}
