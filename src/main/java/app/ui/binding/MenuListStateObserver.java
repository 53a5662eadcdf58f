/*
 * Rebuilds the menu list's rows each time the observed menu group changes: every child item of the
 * group becomes one entry, and the whole list replaces the adapter's items in the same order.
 */
package app.ui.binding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.ItemAdapter;
import app.externalurl.MenuItem2;
import app.externalurl.MenuParentModel;
import app.menu.listener.MenuActionHandler;
import app.menu.listener.PushSwitchListener;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import menuentry.MenuItemEntry;

/**
 * The menu list's part of FragmentStateObserver (its id 2): the selected group's items become the
 * list's rows.
 */
public final class MenuListStateObserver implements Observer<MenuParentModel> {

    public final MenuListFragment fragment;

    public MenuListStateObserver(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MenuParentModel menuParent) {
        RecyclerView.Adapter adapter = fragment.getBinding().listView.getAdapter();
        // Any other adapter, or none yet, leaves the list as it is.
        if (!(adapter instanceof ItemAdapter)) {
            return;
        }
        ArrayList<MenuItemEntry> entries = new ArrayList<>(menuParent.children.size());
        for (MenuItem2 it : menuParent.children) {
            // Each row gets its own handler and switch listener, both acting on this fragment.
            entries.add(new MenuItemEntry(it, new MenuActionHandler(fragment), new PushSwitchListener(fragment)));
        }
        ((ItemAdapter) adapter).setItems(entries);
    }
}
