package app.brand;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final xa.l_2<View, ma.q_2> action;

    public DebouncedClickListener(xa.l_2<View, ma.q_2> action) {
        this.action = action;
    }

    public final void onClick(View view) {
        // Uses the same lock as DebouncedAction; the clicked view is passed on to action.
        if (view != null && !DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true;
            new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500);
            this.action.invoke(view);
        }
    }
}
