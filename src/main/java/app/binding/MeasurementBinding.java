/*
 * Declares the abstract binding for a measurement screen: three info text views and a RecyclerView
 * list, with a scroll view also accepted by the constructor. Concrete bindings pass the views in,
 * and the static inflate builds the binding from the fragment_measurement layout.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MeasurementBinding  extends LayoutDataBinding {

            public static final int DEFAULT_VALUE;

            public final TextView appVersionText;
            public final TextView cardInfoText;
            public final TextView loginAccountText;
            public final RecyclerView measurementList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is fixed; AppInfoBinding relies on it when it passes slots 1, 3, 2, 5 and 4.
     */
    public MeasurementBinding(Object bindingComponent, View root, int localFieldCount
            , TextView appVersionText
            , TextView cardInfoText
            , TextView loginAccountText
            , RecyclerView measurementList
            , ScrollView scrollMeasurementList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appVersionText = appVersionText;
        this.cardInfoText = cardInfoText;
        this.loginAccountText = loginAccountText;
        this.measurementList = measurementList;
    }

    /** Inflates fragment_measurement through the app's binding mapper. */
    public static MeasurementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as MeasurementBinding, so a layout mapped to another
        // binding class throws ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_measurement, root, attachToRoot, null);
    }
}
