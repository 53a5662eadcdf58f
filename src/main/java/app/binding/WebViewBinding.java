/*
 * Abstract binding base for a web view screen. It keeps the container FrameLayout and the
 * CommonToolbar as final fields and declares an ActionHandler webViewModel variable with an
 * abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.web.action.ActionHandler;
import jp.fenroro.R;
import jp.fenroro.view.CommonToolbar;

public abstract class WebViewBinding extends LayoutDataBinding {

    public final FrameLayout container;

    public ActionHandler webViewModel;

    public final CommonToolbar toolbar;

    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates fragment_webview with no binding component and casts the result; attachToParent
        // decides whether the view is added to viewGroup.
        return (WebViewBinding) inflateInternal(layoutInflater, R.layout.fragment_webview, viewGroup, attachToParent, null);
    }


    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setWebViewModel(ActionHandler viewModel);
}
