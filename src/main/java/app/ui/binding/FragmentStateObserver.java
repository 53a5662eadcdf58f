/*
 * Routes LiveData emissions to the UI of several screens through one Observer type: the id fixed
 * at construction picks a branch in onChanged, which casts both the stored fragment and the
 * emitted value to the types that branch expects. Branches rebuild list adapters or their items
 * for favorites, menu lists and point recommendations, redraw or mask billing amounts on the home
 * screen, toggle empty-state views, and set a campaign toolbar title. The observer keeps nothing
 * between calls beyond the id and fragment, so each emission is handled on its own.
 */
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

import app.home.billing.HomePageSet;
import app.menu.mapping.MenuItemMapper;
import logging.Logger;
import pointaction.PointRecommendAction;
import pointaction.PointRecommendHandler;
import pointentry.PointItemEntry;
import favorite.StringListAdapter;
import adapter.ItemAdapter;

public final class FragmentStateObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 favorites, 1 home billing amounts, 2 menu list, 3 menu
     * top, 4 point recommendations, 5 and 6 point empty views; any other value is treated as the
     * campaign screen.
     */
    public final int id;

    /**
     * Stored as Object and cast per branch, so a fragment whose class does not match the id fails
     * with ClassCastException on the first emission.
     */
    public final Object fragment;

    public FragmentStateObserver(TabInnerFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object t) {
        switch (id) {
            case 0: {
                FavoriteFragment favoriteFragment = (FavoriteFragment)fragment;
                FavoriteModel favoriteModel = (FavoriteModel)t;
                // After the model is bound, two new StringListAdapter instances replace whatever
                // adapters the primary and secondary lists had, so every emission rebuilds both
                // lists from scratch.
                favoriteFragment.getBinding().setModel(favoriteModel);
                RecyclerView recyclerView = favoriteFragment.getBinding().primaryList;
                List<String> aList = favoriteModel.primaryLabels;
                RecyclerView.Adapter favorite = new StringListAdapter(aList);
                recyclerView.setAdapter(favorite);
                recyclerView = favoriteFragment.getBinding().secondaryList;
                aList = favoriteModel.secondaryLabels;
                favorite = new StringListAdapter(aList);
                recyclerView.setAdapter(favorite);
                break;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment)fragment;
                Boolean isVisibleMark = (Boolean)t;
                Logger.INSTANCE.debug("請求トップ：金額表示 " + String.valueOf(homeFragment.getViewModel().curMonthIndex.getValue()) + " " + isVisibleMark);
                Integer monthIndex = (Integer)homeFragment.getViewModel().curMonthIndex.getValue();
                // -1 means no month is selected yet
                if (monthIndex != null && monthIndex.intValue() == -1) {
                    // Leaving here skips saving the visibility flag, sending analytics, updating
                    // any text and refreshing the billing page.
                    break;
                }

                // Unboxing requires the emitted Boolean to be non-null; the flag is saved before
                // the analytics and text updates, so it follows every change even when contents
                // are not loaded yet.
                boolean visible = isVisibleMark;
                SaveData.TopBillingAmountVisibleFlag.INSTANCE.write(visible);
                // The show or hide event is sent only once top billing data exists, so changes
                // made before it loads are saved but not tracked.
                if (homeFragment.getViewModel().topBilling.getValue() != null) {
                    AnalyticsEvent.ScreenButton event = Objects.equals(isVisibleMark, Boolean.TRUE)
                            ? new AnalyticsEvent.ScreenButton.ShowRequestAmountMarkButton()
                            : new AnalyticsEvent.ScreenButton.HideRequestAmountMarkButton();
                    AnalyticsTracker.INSTANCE.sendEvent(event);
                }

                if (isVisibleMark) {
                    // When the Contents05 data has not arrived, the four amount texts keep their
                    // current content; only the page refresh below still runs.
                    Contents05 value23 = (Contents05)homeFragment.getViewModel().contentsStore.getContents05().getValue();
                    if (value23 != null) {
                        String txtHyphen = homeFragment.getString(R.string.hyphen_amount);
                        List<Contents05.Month> contentsList = value23.getList();
                        Contents05.Month month;
                        if (contentsList != null) {
                            // A null month index falls back to the first month; with index 2 the
                            // third entry of the month list supplies the cash-back amount and
                            // totals.
                            Number index = (Integer)homeFragment.getViewModel().curMonthIndex.getValue();
                            if (index == null) {
                                index = 0;
                            }
                            month = contentsList.get(index.intValue());
                        } else {
                            month = null;
                        }

                        // Amounts containing '*' are masked and shown as they are
                        Object backAwardText;
                        String backAmount;
                        if (month != null) {
                            backAmount = month.getUseBackCacheBackAmount();
                            backAwardText = backAmount;
                        } else {
                            backAmount = null;
                            backAwardText = null;
                        }
                        // Three outcomes per amount: a masked string is passed on unchanged, a
                        // readable one becomes the parsed value, and a missing or unparsable one
                        // becomes the hyphen string; for example a null month gives the hyphen.
                        if (backAwardText != null) {
                            if (!CharSequenceUtils.contains(backAmount, "*", false, 2)) {
                                backAwardText = AmountFormatter.parseOrNull(backAmount);
                                if (backAwardText == null) {
                                    backAwardText = txtHyphen;
                                }
                            }
                        } else {
                            backAwardText = txtHyphen;
                        }
                        homeFragment.getHomeBinding().backAmountText.setText(HomeFragment.formatAmount(backAwardText));

                        // The total comes from the whole Contents05 record rather than the
                        // selected month, so it does not depend on the month index.
                        String backTotalAmount = value23.getUseBackCacheBackTotalAmount();
                        Object backTotalText = backTotalAmount;
                        if (backTotalText != null) {
                            if (!CharSequenceUtils.contains(backTotalAmount, "*", false, 2)) {
                                backTotalText = AmountFormatter.parseOrNull(backTotalAmount);
                                if (backTotalText == null) {
                                    backTotalText = txtHyphen;
                                }
                            }
                        } else {
                            backTotalText = txtHyphen;
                        }
                        homeFragment.getHomeBinding().backTotalAmountText.setText(HomeFragment.formatAmount(backTotalText));

                        List<Contents05.Total> totalList;
                        if (month != null) {
                            totalList = month.getTotalList();
                        } else {
                            totalList = null;
                        }
                        // Both totals are null when the month or its total list is missing, and
                        // each null total is later shown as the hyphen string.
                        Contents05.Total total = totalList != null ? CollectionUtils.getOrNull(totalList, 0) : null;
                        Contents05.Total total2 = totalList != null ? CollectionUtils.getOrNull(totalList, 1) : null;
                        Iterable totals = AppUtils.toList(new KeyValueParam<>(total, total2));
                        ArrayList balanceTexts = new ArrayList<>(IterableUtils.sizeOrDefault(totals, 10));
                        for (Contents05.Total item : (Iterable<Contents05.Total>)totals) {
                            Object amountText;
                            String amount;
                            if (item != null) {
                                amount = item.getAmount();
                                amountText = amount;
                            } else {
                                amount = null;
                                amountText = null;
                            }
                            if (amountText != null) {
                                if (!CharSequenceUtils.contains(amount, "*", false, 2)) {
                                    amountText = AmountFormatter.parseOrNull(amount);
                                    if (amountText == null) {
                                        amountText = txtHyphen;
                                    }
                                }
                            } else {
                                amountText = txtHyphen;
                            }
                            balanceTexts.add(HomeFragment.formatAmount(amountText));
                        }
                        // Only the first two formatted entries are shown; get(0) and get(1) expect
                        // the pair built above to yield at least two elements.
                        String topText = (String)balanceTexts.get(0);
                        String frontText = (String)balanceTexts.get(1);
                        homeFragment.getHomeBinding().firstTotalText.setText(topText);
                        homeFragment.getHomeBinding().secondTotalText.setText(frontText);
                    }
                } else {
                    // Hiding replaces all four amounts with the asterisk string regardless of
                    // whether any contents are loaded.
                    homeFragment.getHomeBinding().backAmountText.setText(homeFragment.getString(R.string.asterisk_amount));
                    homeFragment.getHomeBinding().backTotalAmountText.setText(homeFragment.getString(R.string.asterisk_amount));
                    homeFragment.getHomeBinding().firstTotalText.setText(homeFragment.getString(R.string.asterisk_amount));
                    homeFragment.getHomeBinding().secondTotalText.setText(homeFragment.getString(R.string.asterisk_amount));
                }

                HomePageSet setUpManager = homeFragment.setUpManager;
                // The billing page is refreshed after both the show and the hide path, once the
                // texts are in their final state.
                setUpManager.billingPage.refresh();
                break;
            }
            case 2: {
                MenuListFragment menuListFragment = (MenuListFragment)fragment;
                MenuParentModel menuParent = (MenuParentModel)t;
                // The existing adapter is reused; when it is missing or is not an ItemAdapter, the
                // emission is dropped without error.
                RecyclerView.Adapter adapter = menuListFragment.getBinding().menuList.getAdapter();
                ItemAdapter itemAdapter;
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
                    // Each entry gets its own action and switch listeners bound to the same
                    // fragment, and the adapter's items are replaced as a whole, keeping the order
                    // of menuItems.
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

                // A missing Contents20 or category list falls back to EmptyReadOnlyList.INSTANCE,
                // so the adapter is still given a list instead of the update being skipped.
                if (categoryList == null) {
                    categoryList = EmptyReadOnlyList.INSTANCE;
                }

                // Home contents and the mapper are read once per emission and passed to every
                // buildMenuItem call below.
                Contents04 homeContent = (Contents04)menuTopFragment.getViewModel().contentsStore.getContents04().getValue();
                MenuItemMapper mapper = (MenuItemMapper)menuTopFragment.menuItemMapper.getValue();
                ArrayList menuItems = new ArrayList<>();
                Iterator iterator = categoryList.iterator();
                int index = 0;

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The counter only turns negative if it wraps past Integer.MAX_VALUE; that
                    // case is handed to ListUtils.throwIndexOverflow, and throw null keeps the
                    // branch from falling through.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }

                    Contents20.Category parent = (Contents20.Category)next;
                    // isNotLast is true for all but the final category: with three categories,
                    // indices 0 and 1 pass true and index 2 passes false.
                    boolean isNotLast = index != ListUtils.lastIndex(categoryList);
                    MenuItem2 entry;
                    // category type "1" groups several menu items
                    if (Objects.equals(parent.getCategoryType(), "1")) {
                        List childItems = parent.getMenuList();
                        if (childItems == null) {
                            childItems = EmptyReadOnlyList.INSTANCE;
                        }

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
                            // Children are built with their own last-position flag within the
                            // group and with the category name; a null result from the mapper
                            // drops that child but the group is still created.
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
                        // A group keeps its place in the top list even when every child was
                        // dropped, since the MenuParentModel is always non-null.
                        entry = new MenuParentModel(menuGroup, groupName, isNotLast, icon);
                    } else {
                        // Other category types are mapped directly from the category's own fields
                        // with no category name, and are dropped when the mapper returns null.
                        entry = mapper.buildMenuItem(parent.getCategoryType(), parent.getCategoryName(),
                                parent.getLinkURL(), parent.getSecCertificationFlag(),
                                parent.getGamenId(), parent.getNativePageId(), isNotLast, null, homeContent);
                    }

                    if (entry != null) {
                        menuItems.add(entry);
                    }

                    // index advances for every category, including dropped ones, so isNotLast is
                    // computed against the source list, not the filtered result.
                    index = nextIndex;
                }

                ArrayList entries = new ArrayList<>(IterableUtils.sizeOrDefault(menuItems, 10));
                for (MenuItem2 menuItem : (ArrayList<MenuItem2>)menuItems) {
                    // Every built item, groups included, is wrapped with a handler bound to the
                    // menu top fragment before the adapter's items are replaced.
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
                // Entries are built before the adapter is looked up, each with an action tied to
                // its own item and a handler tied to the fragment; they are discarded if the
                // adapter is missing or of another type.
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
                // A true value hides the empty layout with View.GONE (8) and false shows it with
                // View.VISIBLE (0); the Boolean must not be null.
                emptyView.setVisibility(value1.booleanValue() ? 8 : 0);
                break;
            }
            case 6: {
                Point02Fragment point02Fragment = (Point02Fragment)fragment;
                View emptyView = point02Fragment.getBinding().emptyLayout.root;
                // The emitted value is ignored; the current items of the view model decide
                // visibility.
                Collection items = (Collection)point02Fragment.getViewModel().items.getValue();
                // the empty view is hidden as soon as there are items
                emptyView.setVisibility((items != null && !items.isEmpty() ? 0 : 1) == 0 ? 8 : 0);
                break;
            }
            default: {
                // Any id outside 0 to 6 lands here, so the stored fragment must be a
                // CampaignFragment and the emitted value a String used as the toolbar title.
                TabInnerFragment campaignFragment = (CampaignFragment)fragment;
                String title = (String)t;
                campaignFragment.getToolbar().setTitle(title);
            }
        }

    }

}
