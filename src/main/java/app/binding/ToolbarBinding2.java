package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.view.CommonToolbar;

/**
 * Base class holding the container and the toolbar. It declares no layout variables.
 */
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
}
