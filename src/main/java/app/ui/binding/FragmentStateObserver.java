package app.ui.binding;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.TabInnerFragment;

import app.analytics.AnalyticsTracker;

import analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.toyota_finance.ts3.R;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.model.entity.Contents04;
import jp.fenroro.model.entity.Contents05;
import jp.fenroro.model.entity.Contents20;
import jp.fenroro.ui.favorite.fragment.FavoriteFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import jp.fenroro.ui.menu.fragment.MenuTopFragment;
import jp.fenroro.ui.point.fragment.Point00Fragment;
import jp.fenroro.ui.point.fragment.Point01Fragment;
import jp.fenroro.ui.point.fragment.Point02Fragment;
import jp.fenroro.ui.web.fragment.CampaignFragment;

import app.login.nav.AppUtils;

import tuple.KeyValueParam;

import app.menu.listener.MenuActionHandler;
import app.menu.listener.MenuTopEventHandler;
import app.menu.listener.NavigateToMeasurementAction;
import app.menu.listener.PushSwitchListener;

import collections.CollectionUtils;
import collections.EmptyReadOnlyList;
import collections.IterableUtils;
import collections.ListUtils;

import app.externalurl.FavoriteModel;
import app.externalurl.MenuIcon;
import app.externalurl.MenuItem2;
import app.externalurl.MenuParentModel;
import app.externalurl.PointRecommendItem;

import menuentry.MenuItemEntry;
import menuentry.PushSwitchEntry;

import text.AmountFormatter;
import text.CharSequenceUtils;

import app.home.billing.AmountVisibleObserver;
import app.menu.mapping.MenuItemMapper;
import logging.Logger;
import pointaction.PointRecommendAction;
import pointaction.PointRecommendHandler;
import pointentry.PointItemEntry;
import favorite.StringListAdapter;
import adapter.ItemAdapter;

/**
 * One observer serves several fragments. The id picks the branch, and that branch casts both the
 * fragment and the emitted value to its own types, so a mismatched pair fails with
 * ClassCastException.
 */
public final class FragmentStateObserver implements Observer {

    public final int id;

    public final Object fragment;

    /**
     * The id must match the fragment class: 0 FavoriteFragment, 1 HomeFragment, 2
     * MenuListFragment, 3 MenuTopFragment, 4 to 6 the Point fragments, and any other value
     * CampaignFragment.
     */
    public FragmentStateObserver(TabInnerFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object t) {
        switch (id) {
            case 0: {
                FavoriteFragment favoriteFragment = (FavoriteFragment)fragment;
                FavoriteModel favoriteModel = (FavoriteModel)t;
                favoriteFragment.getBinding().setModel(favoriteModel);
                RecyclerView recyclerView = favoriteFragment.getBinding().primaryList;
                List<String> aList = favoriteModel.primaryLabels;
                // Every emission replaces both adapters with new ones built from the model's label
                // lists.
                RecyclerView.Adapter favorite = new StringListAdapter(aList);
                recyclerView.setAdapter(favorite);
                recyclerView = favoriteFragment.getBinding().secondaryList;
                aList = favoriteModel.secondaryLabels;
                favorite = new StringListAdapter(aList);
                recyclerView.setAdapter(favorite);
                break;
            }
            case 1: {
                // The home's amounts: shown or masked as the amount visibility says.
                new AmountVisibleObserver((HomeFragment) fragment).onChanged((Boolean) t);
                break;
            }
            case 2: {
                MenuListFragment menuListFragment = (MenuListFragment)fragment;
                MenuParentModel menuParent = (MenuParentModel)t;
                RecyclerView.Adapter adapter = menuListFragment.getBinding().menuList.getAdapter();
                ItemAdapter itemAdapter;
                // If the list has no ItemAdapter, the update is dropped.
                if (adapter instanceof ItemAdapter) {
                    itemAdapter = (ItemAdapter)adapter;
                } else {
                    itemAdapter = null;
                }

                if (itemAdapter == null) {
                    break;
                }

                Iterable menuItems = menuParent.menuItems;
                ArrayList entries = new ArrayList<>(IterableUtils.sizeOrDefault(menuItems, 10));
                for (MenuItem2 it : (Iterable<MenuItem2>)menuItems) {
                    // Each entry gets its own handler and switch listener, bound to this fragment.
                    entries.add(new MenuItemEntry(it, new MenuActionHandler(menuListFragment), new PushSwitchListener(menuListFragment)));
                }

                itemAdapter.setItems(entries);
                break;
            }
            case 3: {
                MenuTopFragment menuTopFragment = (MenuTopFragment)fragment;
                Contents20 content = (Contents20)t;
                RecyclerView.Adapter adapter = menuTopFragment.getBinding().menuList.getAdapter();
                ItemAdapter itemAdapter2;
                if (adapter instanceof ItemAdapter) {
                    itemAdapter2 = (ItemAdapter)adapter;
                } else {
                    itemAdapter2 = null;
                }

                if (itemAdapter2 == null) {
                    break;
                }

                List categoryList;
                if (content != null) {
                    categoryList = content.getCategoryList();
                } else {
                    categoryList = null;
                }

                // Null content or a null category list renders an empty menu.
                if (categoryList == null) {
                    categoryList = EmptyReadOnlyList.INSTANCE;
                }

                Contents04 homeContent = (Contents04)menuTopFragment.getViewModel().contentsStore.getContents04().getValue();
                MenuItemMapper mapper = (MenuItemMapper)menuTopFragment.menuItemMapper.getValue();
                ArrayList menuItems = new ArrayList<>();
                Iterator iterator = categoryList.iterator();
                int index = 0;

                // The index is counted by hand. The negative check throws if the counter overflows
                // past Integer.MAX_VALUE.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }

                    Contents20.Category parent = (Contents20.Category)next;
                    // This compares positions in the raw category list. If the last category maps
                    // to null and is dropped, the entry before it still reports isNotLast as true.
                    boolean isNotLast = index != ListUtils.lastIndex(categoryList);
                    MenuItem2 entry;
                    // category type "1" groups several menu items
                    if (Objects.equals(parent.getCategoryType(), "1")) {
                        List childItems = parent.getMenuList();
                        if (childItems == null) {
                            childItems = EmptyReadOnlyList.INSTANCE;
                        }

                        // Children of a group receive the category name; top-level items get null
                        // instead.
                        String categoryName = parent.getCategoryName();
                        ArrayList menuGroup = new ArrayList<>();
                        Iterator childIterator = childItems.iterator();
                        int subIndex = 0;

                        while (childIterator.hasNext()) {
                            Object childNext = childIterator.next();
                            int i2 = subIndex + 1;
                            if (subIndex < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }

                            Contents20.MenuItem child = (Contents20.MenuItem)childNext;
                            // The same rule applies to children: the last flag follows raw child
                            // position, and children mapped to null are dropped. A group whose
                            // children are all dropped is still added, with an empty list.
                            MenuItem2 menuItem = mapper.buildMenuItem(child.getMenuType(), child.getMenuName(), child.getLinkURL(),
                                    child.getSecCertificationFlag(), child.getGamenId(), child.getNativePageId(),
                                    subIndex != ListUtils.lastIndex(childItems), categoryName, homeContent);
                            if (menuItem != null) {
                                menuGroup.add(menuItem);
                            }

                            subIndex = i2;
                        }

                        String groupName = parent.getCategoryName();
                        MenuIcon icon = mapper.resolveLinkType(parent.getCategoryType(), parent.getCategoryName());
                        entry = new MenuParentModel(menuGroup, groupName, isNotLast, icon);
                    } else {
                        // Non-group categories are mapped straight from their own fields. A null
                        // result is skipped below.
                        entry = mapper.buildMenuItem(parent.getCategoryType(), parent.getCategoryName(),
                                parent.getLinkURL(), parent.getSecCertificationFlag(),
                                parent.getGamenId(), parent.getNativePageId(), isNotLast, null, homeContent);
                    }

                    if (entry != null) {
                        menuItems.add(entry);
                    }

                    index = nextIndex;
                }

                ArrayList entries = new ArrayList<>(IterableUtils.sizeOrDefault(menuItems, 10));
                for (MenuItem2 menuItem : (ArrayList<MenuItem2>)menuItems) {
                    entries.add(new MenuItemEntry(menuItem, new MenuTopEventHandler(menuTopFragment), null, 4, null));
                }

                List format = CollectionUtils.toMutableList(entries);
                if (Objects.equals("normal", "performance")) {
                    PushSwitchEntry measurement = new PushSwitchEntry(new NavigateToMeasurementAction(menuTopFragment));
                    ((ArrayList)format).add(measurement);
                }

                itemAdapter2.setItems(CollectionUtils.toList(format));
                break;
            }
            case 4: {
                Point00Fragment point00Fragment = (Point00Fragment)fragment;
                Iterable models = (List)t;
                // Entries are built before the adapter check, and are thrown away when the list
                // has no ItemAdapter.
                ArrayList recommendEntries = new ArrayList<>(IterableUtils.sizeOrDefault(models, 10));
                for (PointRecommendItem item : (Iterable<PointRecommendItem>)models) {
                    recommendEntries.add(new PointItemEntry(item, new PointRecommendAction(item), new PointRecommendHandler(point00Fragment)));
                }

                RecyclerView.Adapter adapter = point00Fragment.getBinding().recommendList.getAdapter();
                ItemAdapter recommendAdapter;
                if (adapter instanceof ItemAdapter) {
                    recommendAdapter = (ItemAdapter)adapter;
                } else {
                    recommendAdapter = null;
                }

                if (recommendAdapter != null) {
                    recommendAdapter.setItems(recommendEntries);
                }
                break;
            }
            case 5: {
                Point01Fragment point01Fragment = (Point01Fragment)fragment;
                Boolean value1 = (Boolean)t;
                View emptyView = point01Fragment.getBinding().emptyLayout.root;
                // True hides the empty view (8 is View.GONE) and false shows it (0 is
                // View.VISIBLE). A null value throws on unboxing.
                emptyView.setVisibility(value1.booleanValue() ? 8 : 0);
                break;
            }
            case 6: {
                Point02Fragment point02Fragment = (Point02Fragment)fragment;
                View emptyView = point02Fragment.getBinding().emptyLayout.root;
                // The emitted value is ignored and the current items are read from the view model.
                // Null counts as empty, so the empty view stays visible.
                Collection items = (Collection)point02Fragment.getViewModel().items.getValue();
                // the empty view is hidden as soon as there are items
                emptyView.setVisibility((items != null && !items.isEmpty() ? 0 : 1) == 0 ? 8 : 0);
                break;
            }
            default: {
                // Every id outside 0 to 6 lands here and expects a CampaignFragment with a String
                // title.
                TabInnerFragment campaignFragment = (CampaignFragment)fragment;
                String title = (String)t;
                campaignFragment.getToolbar().setTitle(title);
            }
        }

    }

}
