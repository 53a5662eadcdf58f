/*
 * Hands the clicked view to the action, debounced by the same static lock as DebouncedAction.
 * Because the lock is shared, a click accepted by either listener blocks both kinds for 500 ms,
 * until ResetClickLock runs on the main thread.
 */
package app.brand;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<View, Unit> action;

    public DebouncedClickListener(Function1<View, Unit> action) {
        this.action = action;
    }

    public final void onClick(View view) {
        if (view != null && !DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true;
            new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500);
            this.action.invoke(view);
        }
    }
}
