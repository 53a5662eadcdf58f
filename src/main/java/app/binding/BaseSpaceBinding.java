package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSpaceBinding extends LayoutDataBinding {

    public static final int NO_ID;

    /**
     * SpaceTextBinding stores this in setText and writes it to its own text view.
     */
    public String text;
    public final Space spacer;

    static {
        NO_ID = 0;
    }

    public BaseSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
    }

    public abstract void setText(String text);
}
