package app.ui.binding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import adapter.ItemAdapter;
import app.externalurl.MenuIcon;
import app.externalurl.MenuItem2;
import app.externalurl.MenuParentModel;
import app.menu.listener.MenuTopEventHandler;
import app.menu.listener.NavigateToMeasurementAction;
import app.menu.mapping.MenuItemMapper;
import jp.fenroro.model.entity.Contents04;
import jp.fenroro.model.entity.Contents20;
import jp.fenroro.ui.menu.fragment.MenuTopFragment;
import menuentry.MenuItemEntry;
import menuentry.PushSwitchEntry;

/**
 * The menu top's part of FragmentStateObserver (its id 3): API20's categories become the menu
 * top's rows, a group with its items or a single link.
 */
public final class MenuTopStateObserver implements Observer<Contents20> {

    public final MenuTopFragment fragment;

    public MenuTopStateObserver(MenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Contents20 content) {
        RecyclerView.Adapter adapter = fragment.getBinding().recyclerView.getAdapter();
        if (!(adapter instanceof ItemAdapter)) {
            return;
        }
        List<Contents20.Category> categoryList = content != null ? content.getCategoryList() : null;
        // Null content or a null category list renders an empty menu.
        if (categoryList == null) {
            categoryList = Collections.emptyList();
        }

        Contents04 homeContent = fragment.getViewModel().getDataStore().getContents04().getValue();
        MenuItemMapper mapper = fragment.getMenuItemMapper().getValue();
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        for (int index = categoryList.size() - 1; index >= 0; index--) {
            Contents20.Category parent = categoryList.get(index);
            // Categories are walked from the end, so an entry is marked not last only when a kept
            // entry follows it; categories that map to null do not count.
            boolean isNotLast = !menuItems.isEmpty();
            MenuItem2 entry;
            // category type "1" groups several menu items
            if (Objects.equals(parent.getCategoryType(), "1")) {
                List<Contents20.MenuItem> childItems = parent.getMenuList();
                if (childItems == null) {
                    childItems = Collections.emptyList();
                }
                // Children of a group receive the category name; top-level items get null instead.
                String categoryName = parent.getCategoryName();
                ArrayList<MenuItem2> menuGroup = new ArrayList<>();
                for (int subIndex = childItems.size() - 1; subIndex >= 0; subIndex--) {
                    Contents20.MenuItem child = childItems.get(subIndex);
                    // Children mapped to null are dropped and, as above, do not count for the last
                    // flag; a group whose children are all dropped is still added, with an empty list.
                    MenuItem2 menuItem = mapper.buildMenuItem(child.getMenuType(), child.getMenuName(), child.getLinkURL(),
                            child.getSecCertificationFlag(), child.getGamenId(), child.getNativePageId(),
                            !menuGroup.isEmpty(), categoryName, homeContent);
                    if (menuItem != null) {
                        menuGroup.add(0, menuItem);
                    }
                }
                MenuIcon icon = mapper.resolveLinkType(parent.getCategoryType(), parent.getCategoryName());
                entry = new MenuParentModel(menuGroup, categoryName, isNotLast, icon);
            } else {
                // Non-group categories are mapped straight from their own fields. A null result is
                // skipped below.
                entry = mapper.buildMenuItem(parent.getCategoryType(), parent.getCategoryName(),
                        parent.getLinkURL(), parent.getSecCertificationFlag(),
                        parent.getGamenId(), parent.getNativePageId(), isNotLast, null, homeContent);
            }
            if (entry != null) {
                menuItems.add(0, entry);
            }
        }

        ArrayList<Object> entries = new ArrayList<>(menuItems.size() + 1);
        for (MenuItem2 menuItem : menuItems) {
            entries.add(new MenuItemEntry(menuItem, new MenuTopEventHandler(fragment)));
        }
        if (Objects.equals("normal", "performance")) {
            entries.add(new PushSwitchEntry(new NavigateToMeasurementAction(fragment)));
        }
        ((ItemAdapter) adapter).setItems(entries);
    }
}
