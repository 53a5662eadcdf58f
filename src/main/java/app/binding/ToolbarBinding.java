package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.view.CommonToolbar;

/**
 * Base for a toolbar layout that includes a login settings binding.
 */
public abstract class ToolbarBinding extends LayoutDataBinding {

    public static final int ZERO_FLAG = 0;
    public final StatusBinding loginSettings;
    public final CommonToolbar toolbar;

    /**
     * The subclass passes 1, one observed slot for the included binding.
     */
    public ToolbarBinding(Object bindingComponent, View view, int flagCount,
                   StatusBinding loginSettings, CommonToolbar toolbar) {
        super(bindingComponent, view, flagCount);
        this.loginSettings = loginSettings;
        this.toolbar = toolbar;
    }

}
