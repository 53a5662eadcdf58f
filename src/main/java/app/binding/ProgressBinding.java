/*
 * Abstract binding for the fragment_tab_inner layout. Its constructor accepts the progress view
 * but stores nothing beyond what LayoutDataBinding keeps, and inflate() builds a concrete binding
 * for that layout.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import jp.fenroro.R;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends LayoutDataBinding {

    public static final int ZERO_INDEX = 0;

    public ProgressBinding(Object bindingComponent, View view, int localCount, View progress) {
        super(bindingComponent, view, localCount);
    }


    /** Inflates fragment_tab_inner through the app's binding mapper. */
    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is returned as ProgressBinding without an
        // explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_inner, root, attachToRoot, null);
    }
}
