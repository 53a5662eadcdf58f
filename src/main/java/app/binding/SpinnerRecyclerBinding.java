/*
 * Abstract binding for fragment_ts06_0200: an included title binding, a RecyclerView and a
 * spinner, plus a Point02ViewModel variable set through setSpinnerItem. inflate passes the layout
 * id to ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.point.viewmodel.Point02ViewModel;

public abstract class SpinnerRecyclerBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Named spinnerItem but holds a Point02ViewModel.
     */
    public Point02ViewModel spinnerItem;

    /**
     * Binding of an included layout, not a view.
     */
    public final TitleBinding includedList;

    public final RecyclerView recyclerView;

    public final AppCompatSpinner spinner;


    public SpinnerRecyclerBinding(
            Object component,
            View mainView,
            int arg,
            TitleBinding includedList,
            RecyclerView recyclerView,
            AppCompatSpinner spinner) {
        super(component, mainView, arg);
        this.includedList = includedList;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    public abstract void setSpinnerItem(Point02ViewModel spinnerItem);

    public static SpinnerRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_ts06_0200, root, attachToRoot, null);
    }
}
