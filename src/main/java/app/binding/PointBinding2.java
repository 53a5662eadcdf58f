/*
 * Abstract binding for a points row: an included date layout's binding plus value and reason text
 * views, with no bound variables. Subclasses pass the views to the constructor by position.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PointBinding2 extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Binding of an included layout, not a view; PointBindingImpl forwards its pending state and
     * its passes.
     */
    public final VersionTextBinding pointDateBinding;

    public final AppCompatTextView pointValueText;

    public final AppCompatTextView pointReasonText;


    public PointBinding2(
            Object component,
            View mainView,
            int arg,
            VersionTextBinding pointDateBinding,
            AppCompatTextView pointLabel,
            AppCompatTextView pointValueText,
            AppCompatTextView pointReasonText) {
        super(component, mainView, arg);
        this.pointDateBinding = pointDateBinding;
        this.pointValueText = pointValueText;
        this.pointReasonText = pointReasonText;
    }
}
