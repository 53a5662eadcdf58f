/*
 * Abstract binding base for a toolbar layout that exposes the outer FrameLayout, a nested
 * InfoBinding, the title text view and a CommonToolbar, all final and assigned once in the
 * constructor. It declares no bound variables, so it has no setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.view.CommonToolbar;

public abstract class BaseToolbarBinding extends LayoutDataBinding {

    public static final int NO_ID;

    public final FrameLayout frame;

    public final InfoBinding menuNavigation;

    public final AppCompatTextView titleText;

    public final CommonToolbar toolbar;

    static {
        NO_ID = 0;
    }

    public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, InfoBinding menuNavigation, AppCompatTextView titleText, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.menuNavigation = menuNavigation;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

}
