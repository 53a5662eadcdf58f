package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a progress layout. It exposes no child views.
 */
public abstract class ProgressBinding extends LayoutDataBinding {

    public static final int ZERO_INDEX = 0;

    public ProgressBinding(Object bindingComponent, View view, int localCount, View progress) {
        super(bindingComponent, view, localCount);
    }

}
