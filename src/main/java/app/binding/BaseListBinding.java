/*
 * Abstract binding base for a list screen. It keeps a title text view and a ListView as final
 * fields from the constructor, and its static inflate builds the concrete binding registered for a
 * layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends LayoutDataBinding {

    public static final int NO_ID;

    public final ListView listView;

    public final AppCompatTextView titleText;

    static {
        NO_ID = 0;
    }

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
    }

    /**
     * Inflates fragment_news_push through ViewDataBinding.inflateInternal with no binding
     * component, and attachToRoot decides whether the view is added to root; the generic result is
     * taken as BaseListBinding, so any other binding type for that layout fails with a
     * ClassCastException.
     */
    public static BaseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_news_push, root, attachToRoot, null);
    }


}
