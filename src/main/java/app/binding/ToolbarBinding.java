/*
 * Abstract binding for the fragment_login_setting layout, holding a CommonToolbar and the included
 * layout's StatusBinding under loginSettings; LoginSettingToolbarBinding extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import jp.fenroro.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.view.CommonToolbar;

public abstract class ToolbarBinding extends LayoutDataBinding {

    public static final int ZERO_FLAG = 0;
    public final StatusBinding loginSettings;
    public final CommonToolbar toolbar;

    /**
     * flagCount is passed on to LayoutDataBinding unchanged; LoginSettingToolbarBinding passes 1,
     * for its one observed included binding.
     */
    public ToolbarBinding(Object bindingComponent, View view, int flagCount,
                   StatusBinding loginSettings, CommonToolbar toolbar) {
        super(bindingComponent, view, flagCount);
        this.loginSettings = loginSettings;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_login_setting through the app's binding mapper. */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_setting, root, attachToRoot, null);
    }
}
