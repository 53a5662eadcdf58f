/*
 * Abstract binding base for a layout that has a button, a text view and a linear layout. It keeps
 * the three views in final fields so concrete bindings and callers can reach them directly after
 * construction. The count of observed fields passes through to LayoutDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding  extends LayoutDataBinding {

            public static final int DEFAULT_VALUE;

            /**
             * Final fields are assigned once in the constructor, so subclasses must supply the
             * views in the constructor call.
             */
            public final AppCompatButton button;
            public final AppCompatTextView text;
            public final LinearLayoutCompat layout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton button
            , AppCompatTextView text
            , LinearLayoutCompat layout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.text = text;
        this.layout = layout;
    }
}
