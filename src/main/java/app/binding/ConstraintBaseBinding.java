/*
 * Abstract binding base whose only view reference is rootLayout, the ConstraintLayout that a
 * subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends LayoutDataBinding {
    public final ConstraintLayout rootLayout;
    public ConstraintBaseBinding(Object o, View root, int localFieldCount, ConstraintLayout constraintLayout) {
        super(o, root, localFieldCount);
        this.rootLayout = constraintLayout;
    }
}
