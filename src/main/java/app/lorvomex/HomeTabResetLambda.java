/*
 * Resets the home view model when invoked with a string. It clears permission states, sets every
 * loading flag to true, sets the selected index to -1 and selects TabRootFragment as the
 * destination. The string is only null-checked; its value is not used.
 */
package app.lorvomex;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import app.home.HomeViewModel;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeTabResetLambda extends Lambda<kotlin.Unit> implements Function1<String, kotlin.Unit> {

    public final HomeFragment fragment;

    public HomeTabResetLambda(HomeFragment _fragment) {
        super( 1);
        fragment = _fragment;
    }

    @Override
    public final kotlin.Unit invoke(String obj) {
        String str = obj;
        Intrinsics.checkNotNullParameter(str, "it");
        HomeViewModel viewModel = fragment.getViewModel();
        viewModel.getPermissionStates().clear();
        Iterable iterable = viewModel.getLoadingFlags();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ((MutableLiveData) it.next()).setValue(Boolean.TRUE);
             kotlin.Unit unit = kotlin.Unit.INSTANCE;
            arrayList.add(unit);
        }
        viewModel.setSelectedIndex(-1);
        fragment.getViewModel().selectDestination(TabRootFragment.class);
        return kotlin.Unit.INSTANCE;
    }
}
