/*
 * Abstract binding for a layout that pairs an action button with a RecyclerView. Concrete
 * subclasses take a MenuViewModel through setItemsState, and the static inflate returns whichever
 * subclass the binding mapper chooses for fragment_menu_list.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuViewModel;

public abstract class BaseListButtonBinding extends LayoutDataBinding {
    public final AppCompatButton actionButton;
    public final RecyclerView listView;

    public BaseListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton actionButton,
                                    RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.listView = listView;
    }


    public static final int DEFAULT_INDEX = 0;

    /**
     * Abstract, so each concrete binding decides which views the MenuViewModel drives; callers
     * reach an implementation through the instance that inflate returns.
     */
    public abstract void setItemsState(MenuViewModel ItemsState);

    /** Inflates fragment_menu_list through the app's binding mapper. */
    public static BaseListButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_menu_list, root, attachToRoot, null);
    }
}
