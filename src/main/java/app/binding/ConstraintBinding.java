/*
 * Abstract binding that keeps the layout's ConstraintLayout root in a final field and passes the
 * remaining arguments to LayoutDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends LayoutDataBinding {
    public final ConstraintLayout root;

    public ConstraintBinding(Object obj, View view, int i, ConstraintLayout Root) {
        super(obj, view, i);
        this.root = Root;
    }

}
