/*
 * Abstract binding base that keeps a button, a label and a container view from one layout as
 * public fields; a subclass passes those views in, and the superclass keeps the root and the local
 * field count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends LayoutDataBinding {

    /**
     * Always zero, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatButton button;
    public final AppCompatTextView label;

    public final LinearLayoutCompat container;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatTextView label, LinearLayoutCompat container) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.label = label;

        this.container = container;
    }

}
