/*
 * Abstract binding base for a layout with a Space view and a text variable. Subclasses implement
 * setText to store into the protected text field, getText reads that field back, and inflate
 * builds the concrete binding from a layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public abstract class BaseSpaceBinding extends LayoutDataBinding {

    public static final int NO_ID;

    protected String text;
    public final Space spacer;

    static {
        NO_ID = 0;
    }

    public BaseSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }

    /** Inflates dialog_common_contents through the app's binding mapper. */
    public static BaseSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic inflateInternal result is taken as BaseSpaceBinding, so the binding
        // registered for this layout must extend this class or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_contents, root, attachToRoot, null);
    }
}
