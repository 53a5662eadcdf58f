package app.brand;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class DebouncedAction implements View.OnClickListener {
    public final xa.a_2 action;

    public DebouncedAction(xa.a_2 action) {
        this.action = action;
    }

    public final void onClick(View view) {
        // The lock is shared with DebouncedClickListener, so one click blocks both kinds for 500
        // ms.
        if (view != null && !DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true;
            new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500);
            this.action.invoke();
        }
    }
}
