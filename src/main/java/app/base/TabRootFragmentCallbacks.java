package app.base;

import jp.fenroro.TabRootFragment;

import v4.FragmentNavigator;

/**
 * Holds the tab root fragment so the navigator's root and transaction callbacks can reach it.
 */
public final class TabRootFragmentCallbacks implements FragmentNavigator.RootFragmentListener, FragmentNavigator.TransactionListener {
    public final TabRootFragment fragment;

    public TabRootFragmentCallbacks(TabRootFragment fragment) {
        this.fragment = fragment;
    }
}
