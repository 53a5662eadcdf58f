package app.lorvomex;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.u_2;

import app.home.HomeViewModel;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;

import qd.d0_2;
import xa.l_2;
import ya.i_2;

/**
 * Resets home view model state and goes to the tab root. The string argument is only null-checked.
 */
public final class HomeTabResetLambda extends i_2 implements l_2 {

    public final HomeFragment fragment;

    public HomeTabResetLambda(HomeFragment _fragment) {
        super( 1);
        fragment = _fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        d0_2.n(str, "it");
        HomeViewModel viewModel = fragment.getViewModel();
        // Cleared before the loading flags are raised and navigation starts.
        viewModel.permissionStates.clear();
        Iterable iterable = viewModel.loadingFlags;
        ArrayList arrayList = new ArrayList(na.q_2.j(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).j(Boolean.TRUE);
             ma.q_2 unit = ma.q_2.a;
            arrayList.add(unit);
        }
        // -1 means no selection, and it is set before navigating.
        viewModel.selectedIndex = -1;
        fragment.getViewModel().selectDestination(TabRootFragment.class);
        return ma.q_2.a;
    }
}
