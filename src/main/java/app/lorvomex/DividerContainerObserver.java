package app.lorvomex;

import java.util.ArrayList;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to any change by posting a task over both lists. The Boolean value itself is not used.
 */
public final class DividerContainerObserver implements Observer {

    public final List dividerList;
    public final List containerList;

    public DividerContainerObserver(List _dividerList, List _containerList) {
        dividerList = _dividerList;
        containerList = _containerList;
    }

    @Override
    public final void onChanged(Object value) {
        List dividerList = this.dividerList;
        List containerList = this.containerList;
        final Boolean bool = (Boolean) value;
        Intrinsics.checkNotNullParameter(dividerList, "$dividerList");
        Intrinsics.checkNotNullParameter(containerList, "$containerList");
        // Runs 100 ms later on the main looper. Each change within that window posts its own task.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showDividers(dividerList, containerList), 100L);
    }

    /**
     * Hides all dividers, then shows the divider after every visible container except the last
     * one. Divider i belongs after container i, so both lists must share indexes. For example,
     * with A visible, B gone and C visible, only divider 0, after A, is shown.
     */
    private static void showDividers(List<View> dividerList, List<LinearLayoutCompat> containerList) {
        for (View divider : dividerList) {
            divider.setVisibility(View.GONE);
        }
        List<LinearLayoutCompat> visible = new ArrayList<>();
        for (LinearLayoutCompat container : containerList) {
            if (container.getVisibility() == View.VISIBLE) {
                visible.add(container);
            }
        }
        // With zero or one visible container no divider is wanted. The last visible container
        // never gets a divider after it.
        for (int i = 0; i < visible.size() - 1; i++) {
            dividerList.get(containerList.indexOf(visible.get(i))).setVisibility(View.VISIBLE);
        }
    }
}
