/*
 * Runs a no-argument action on click unless the static lock in DisplayFormats is set. Each
 * accepted click sets that lock and posts ResetClickLock to clear it 500 ms later on the main
 * thread. Clicks arriving in that window, or with a null view, are dropped.
 */
package app.brand;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedAction implements View.OnClickListener {
    public final Function0<?> action;

    public DebouncedAction(Function0<?> action) {
        this.action = action;
    }

    public final void onClick(View view) {
        if (view != null && !DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true;
            new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500);
            this.action.invoke();
        }
    }
}
