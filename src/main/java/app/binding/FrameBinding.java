package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import content.ContentItem;

public abstract class FrameBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ContentItem data;

    public final FrameLayout frameContainer;


    /**
     * The two views are positional and the subclass must pass them in this order. data starts null
     * and is written through setData.
     */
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
}
