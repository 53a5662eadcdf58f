package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import items.ItemsScreen;

/**
 * The variable field named adapter holds an ItemsScreen.ActionCallback. It is written through
 * setItems, not a setter named after the field.
 */
public abstract class RecyclerBinding2 extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ItemsScreen.ActionCallback adapter;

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

    public abstract void setItems(ItemsScreen.ActionCallback adapter);
}
