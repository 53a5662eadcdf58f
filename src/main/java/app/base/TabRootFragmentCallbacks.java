package app.base;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

import app.analytics.AnalyticsTracker;
import jp.fenroro.TabRootFragment;

/**
 * Holds the tab root fragment so the bottom navigation's select and reselect callbacks can reach it.
 */
public final class TabRootFragmentCallbacks implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    public final TabRootFragment fragment;

    public TabRootFragmentCallbacks(TabRootFragment fragment) {
        this.fragment = fragment;
    }

    /** A newly selected tab is shown as it was left. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        AnalyticsTracker.INSTANCE.onMenuItemSelected(item);
        fragment.navigateToFooterTab(TabType.of(item.getItemId()), false);
        return true;
    }

    /** Tapping the tab already shown takes it back to its first screen. */
    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        fragment.navigateToFooterTab(TabType.of(item.getItemId()), true);
    }
}
