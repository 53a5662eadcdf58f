/*
 * Abstract binding for fragment_news_info. It keeps a FrameLayout and a ContentItem variable,
 * which the abstract setData sets. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, and the subclass that the mapper returns fills these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.content.ContentItem;

public abstract class FrameBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Bound variable for the shown content item.
     */
    public ContentItem data;

    public final FrameLayout frameContainer;


    public FrameBinding(
            Object component,
            View mainView,
            int arg,
            FrameLayout frameContainer,
            View emptyView) {
        super(component, mainView, arg);
        this.frameContainer = frameContainer;
    }

    public abstract void setData(ContentItem data);

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_news_info, root, attachToRoot, null);
    }
}
