package listener;

import android.view.MotionEvent;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.screens.PointHistoryScreen;

/**
 * A tap on the points history's year picker is reported; the picker then opens as usual.
 */
public final class SpinnerTouchListener implements View.OnTouchListener {
    public static final SpinnerTouchListener INSTANCE = new SpinnerTouchListener();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            AnalyticsTracker.sendEvent(new PointHistoryScreen.PointHistoryButton.SelectYearButton());
        }
        return false;
    }
}
