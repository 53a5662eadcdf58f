/*
 * Runs an optional callback once a view has a nonzero measured width and height, removing itself
 * from the view tree observer first.
 */
package app.lorvomex;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;

public final class MeasuredLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final View view;
    public final Function0 callback;

    public MeasuredLayoutListener(View _view, Function0 _callback) {
        view = _view;
        callback = _callback;
    }

    // Runs the callback once, after the view has been measured
    @Override
    public void onGlobalLayout() {
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0){
            // The listener is removed before the callback runs, so a later layout pass, including
            // one started by the callback, does not run it again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The view must be a RelativeLayout, or this cast throws before the callback runs.
            RelativeLayout layout = (RelativeLayout) view;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
