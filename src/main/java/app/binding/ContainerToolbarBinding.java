package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.fenroro.view.CommonToolbar;

public abstract class ContainerToolbarBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final RadioGroup radioGroup;

    public final RadioButton radioLeft;

    public final CommonToolbar toolbar;


    /**
     * Arguments are positional and must match the subclass call. radioRight and radioLeft share a
     * type, so swapping them still compiles.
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
        this.toolbar = toolbar;
    }
}
