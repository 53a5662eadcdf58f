/*
 * Declares the abstract binding for a layout with a title, a primary text view and a secondary
 * text view; the two text views are kept in final fields for concrete bindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding  extends LayoutDataBinding {

            public static final int DEFAULT_VALUE;

            public final AppCompatTextView primaryText;
            public final AppCompatTextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView title
            , AppCompatTextView primaryText
            , AppCompatTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Only the second and third text views are stored, as primaryText and secondaryText.
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
