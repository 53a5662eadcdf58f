/*
 * Abstract binding for a layout with close and back image buttons inside a FrameLayout. It has one
 * String variable, text, set by the abstract setText. ImageFrameBindingImpl passes text to
 * ViewBindingAdapters.loadImage for closeButton.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends LayoutDataBinding {

    /**
     * Bound string read during each binding pass.
     */
    public String text;

    public final AppCompatImageView closeButton;

    public final AppCompatImageView backButton;

    public final FrameLayout container;


    public ImageFrameBinding(
            Object component,
            View mainView,
            int arg,
            AppCompatImageView closeButton,
            AppCompatImageView backButton,
            FrameLayout container) {
        super(component, mainView, arg);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.container = container;
    }

    public abstract void setText(String text);
}
