/*
 * Waits for a TabLayout to get a nonzero measured size, then removes itself, sets isPaused on the
 * fragment's coach mark and asks the fragment to show it. HomeLayoutMeasuredListener does the same
 * but sets isPending instead.
 */
package app.lorvomex;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayout;

import coachmark.CoachMark;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabLayoutMeasuredListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final HomeFragment fragment;

    public TabLayoutMeasuredListener(View _view, HomeFragment _fragment) {
        view = _view;
        fragment = _fragment;
    }

    // Shows the coach mark once the tab layout has been measured
    @Override
    public void onGlobalLayout() {
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0){
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The view must be a TabLayout, or this cast throws after the listener has already
            // been removed.
            TabLayout tabLayout = (TabLayout) view;
            CoachMark coachMark = fragment.coachMarkManager;
            // An uninitialized coachMarkManager throws rather than being skipped.
            if (coachMark == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coachMarkManager");
                throw null;
            }
            coachMark.isPaused = true;
            fragment.showCoachMark();
        }
    }
}
