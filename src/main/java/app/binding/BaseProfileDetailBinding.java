/*
 * Holds the views of one measurement row and the MeasurementItem it shows. The constructor only
 * stores the root layout and the six text views, and the concrete subclass's setProfile receives
 * the item.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.menu.IntermediateServerViewModel;

/**
 * Base of measurement_item's binding: one measurement row, its six texts set from {@link #profile}.
 */
public abstract class BaseProfileDetailBinding extends LayoutDataBinding {

    public final LinearLayout rootLayout;
    public final TextView elapsedTimeText;
    public final TextView numberText;
    public final TextView processingText;
    public final TextView screenIdText;
    public final TextView screenText;
    public final TextView timeText;

    /**
     * This field is public and mutable with no initializer, so it reads null until something
     * assigns it.
     */
    public IntermediateServerViewModel.MeasurementItem profile;

    public BaseProfileDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
            TextView elapsedTimeText, TextView numberText, TextView processingText, TextView screenIdText,
            TextView screenText, TextView timeText) {
        // The base class takes the root view and the count of observable local fields. Each view
        // field is final, so a binding keeps the same views for its whole life.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.elapsedTimeText = elapsedTimeText;
        this.numberText = numberText;
        this.processingText = processingText;
        this.screenIdText = screenIdText;
        this.screenText = screenText;
        this.timeText = timeText;
    }

    public abstract void setProfile(IntermediateServerViewModel.MeasurementItem profile);
}
