/*
 * Abstract binding that adds no views or variables, passing its three arguments straight to
 * LayoutDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends LayoutDataBinding {

    public PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
