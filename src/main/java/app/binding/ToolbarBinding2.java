/*
 * Declares the abstract binding for a layout holding a FrameLayout container and a CommonToolbar,
 * kept in final fields. The static inflate builds the binding from the fragment_tab_inner_child
 * layout.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import jp.fenroro.R;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.view.CommonToolbar;

public abstract class ToolbarBinding2  extends LayoutDataBinding {

            public static final int DEFAULT_VALUE;

            public final FrameLayout container;
            public final CommonToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , CommonToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_tab_inner_child through the app's binding mapper. */
    public static ToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as ToolbarBinding2, so a layout mapped to another binding
        // class throws ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_inner_child, root, attachToRoot, null);
    }
}
