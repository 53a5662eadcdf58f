/*
 * Abstract binding for the fragment_news layout, which holds a toolbar and a radio group with two
 * buttons; it has no bound variables. Subclasses pass the views to the constructor by position.
 * inflate builds the binding through ViewDataBinding.inflateInternal, which returns the subclass
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.fenroro.view.CommonToolbar;

public abstract class ContainerToolbarBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The group holding radioLeft and radioRight.
     */
    public final RadioGroup radioGroup;

    public final RadioButton radioLeft;

    public final RadioButton radioRight;

    public final CommonToolbar toolbar;


    /**
     * Arguments are positional and must match the subclass call.
     */
    public ContainerToolbarBinding(
            Object component,
            View mainView,
            int arg,
            FragmentContainerView container,
            RadioGroup radioGroup,
            RadioButton radioRight,
            RadioButton radioLeft,
            CommonToolbar toolbar) {
        super(component, mainView, arg);
        this.radioGroup = radioGroup;
        this.radioLeft = radioLeft;
        this.radioRight = radioRight;
        this.toolbar = toolbar;
    }

    public static ContainerToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete type returned is the one the binding mapper registers for fragment_news.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_news, root, attachToRoot, null);
    }
}
