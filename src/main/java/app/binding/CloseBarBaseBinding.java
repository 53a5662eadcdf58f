/*
 * Abstract binding base for a close bar. It keeps the container layout and the close image for
 * subclasses and callers after inflation.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CloseBarBaseBinding extends LayoutDataBinding {
    public final AppCompatImageView closeImage;
    public final RelativeLayout container;
    /**
     * container takes the RelativeLayout argument and closeImage takes the second image argument,
     * so subclasses must keep this argument order.
     */
    public CloseBarBaseBinding(Object o, View root, int localFieldCount, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView1, AppCompatTextView appCompatTextView) {
        super(o, root, localFieldCount);
        this.container = relativeLayout;
        this.closeImage = appCompatImageView1;
    }
}
