package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.point.viewmodel.ExpiredPointViewModel;

/**
 * shopItem holds an ExpiredPointViewModel set through setShopItem. includedList is an included
 * layout's binding, not a view.
 */
public abstract class RecyclerIncludeBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ExpiredPointViewModel shopItem;

    public final TitleBinding includedList;

    public final RecyclerView recyclerView;


    public RecyclerIncludeBinding(
            Object component,
            View mainView,
            int arg,
            TitleBinding includedList,
            RecyclerView recyclerView) {
        super(component, mainView, arg);
        this.includedList = includedList;
        this.recyclerView = recyclerView;
    }

    public abstract void setShopItem(ExpiredPointViewModel shopItem);
}
