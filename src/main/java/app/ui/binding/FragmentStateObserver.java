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
import jp.fenroro.ui.favorite.fragment.FavoriteFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;
import jp.fenroro.ui.point.fragment.Point00Fragment;
import jp.fenroro.ui.point.fragment.Point01Fragment;
import jp.fenroro.ui.point.fragment.Point02Fragment;
import jp.fenroro.ui.web.fragment.CampaignFragment;

import app.login.nav.AppUtils;

import tuple.KeyValueParam;


import collections.CollectionUtils;
import collections.EmptyReadOnlyList;
import collections.IterableUtils;
import collections.ListUtils;

import app.externalurl.FavoriteModel;
import app.externalurl.PointRecommendItem;


import text.AmountFormatter;
import text.CharSequenceUtils;

import app.home.billing.AmountVisibleObserver;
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
     * The id must match the fragment class: 0 FavoriteFragment, 1 HomeFragment, 4 to 6 the Point
     * fragments, and any other value CampaignFragment (the menu's ids 2 and 3 are
     * MenuListStateObserver and MenuTopStateObserver).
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
