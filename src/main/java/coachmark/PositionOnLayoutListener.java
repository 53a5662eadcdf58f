/*
 * Places a coach-mark page vertically under an anchor once layout gives the measured view a size,
 * then stops listening.
 */
package coachmark;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PositionOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final boolean alignToBottom;
    public final View anchorView;
    public final View measuredView;
    public final View positionedView;

    public PositionOnLayoutListener(View view, View view2, View view3, boolean alignToBottom) {
        this.measuredView = view;
        this.anchorView = view2;
        this.positionedView = view3;
        this.alignToBottom = alignToBottom;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // A zero or negative size means layout is not done; the listener stays registered for the
        // next pass.
        if (this.measuredView.getMeasuredWidth() <= 0 || this.measuredView.getMeasuredHeight() <= 0) {
            return;
        }
        this.measuredView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        this.anchorView.getLocationOnScreen(location);
        // Screen Y plus the anchor's bottom when alignToBottom is false: an anchor at screen y 300
        // with bottom 120 gives 420, while true uses 300 alone.
        this.positionedView.setTranslationY(location[1] + (this.alignToBottom ? 0.0f : this.anchorView.getBottom()));
    }
}
