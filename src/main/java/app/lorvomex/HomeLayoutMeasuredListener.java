/*
 * Waits for a view to get a nonzero measured size, then removes itself, marks the fragment's coach
 * mark as pending and asks the fragment to show it.
 */
package app.lorvomex;

import android.view.View;
import android.view.ViewTreeObserver;

import coachmark.CoachMark;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLayoutMeasuredListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final HomeFragment fragment;

    public HomeLayoutMeasuredListener(View _view, HomeFragment _fragment) {
        view = _view;
        fragment = _fragment;
    }

    // Shows the coach mark once the view has been measured
    @Override
    public void onGlobalLayout() {
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0){
            // Removing the listener first keeps later layout passes from showing the coach mark
            // again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            CoachMark coachMark = fragment.coachMarkManager;
            // An uninitialized coachMarkManager throws rather than being skipped.
            if (coachMark == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coachMarkManager");
                throw null;
            }
            coachMark.isPending = true;
            fragment.showCoachMark();
        }
    }
}
