package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import jp.fenroro.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cardselect.CardSelectFragment;

/**
 * The variable field named adapter holds an CardSelectFragment.ActionCallback. It is written through
 * setItems, not a setter named after the field.
 */
public abstract class RecyclerBinding2 extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public CardSelectFragment.ActionCallback adapter;

    public final RecyclerView recyclerView;


    public RecyclerBinding2(
            Object component,
            View mainView,
            int arg,
            LinearLayoutCompat container,
            RecyclerView recyclerView,
            RelativeLayout root) {
        super(component, mainView, arg);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(CardSelectFragment.ActionCallback adapter);

    /** Inflates fragment_home_card_select through the app's binding mapper. */
    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_card_select, root, attachToRoot, null);
    }
}
