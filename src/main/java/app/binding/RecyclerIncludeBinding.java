/*
 * Abstract binding for fragment_ts06_0100: an included title layout above a RecyclerView, plus a
 * Point01ViewModel variable. inflate passes that layout id to ViewDataBinding.inflateInternal, and
 * a subclass sets the variable through setShopItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.fenroro.ui.point.viewmodel.Point01ViewModel;

/**
 * shopItem holds an Point01ViewModel set through setShopItem. includedList is an included
 * layout's binding, not a view.
 */
public abstract class RecyclerIncludeBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public Point01ViewModel shopItem;

    public final TitleBinding includedList;

    /**
     * List view placed under the included title.
     */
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

    public abstract void setShopItem(Point01ViewModel shopItem);

    public static RecyclerIncludeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The concrete type returned is the one the mapper registers for fragment_ts06_0100.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_ts06_0100, root, attachToRoot, null);
    }
}
