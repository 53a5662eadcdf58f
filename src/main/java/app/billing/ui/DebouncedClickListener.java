/*
 * Ignores a click while the static DisplayFormats.clickLocked flag is set. Otherwise it sets the
 * flag, posts ResetClickLock to the main looper with a 500 ms delay, and passes the bound item to
 * the handler. The flag is shared by every instance.
 */
package app.billing.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.brand.DisplayFormats;
import app.brand.ResetClickLock;

public final class DebouncedClickListener implements View.OnClickListener {
    public final ItemClickHandler callback;
    public final BillingItem item;

    @Override
    public final void onClick(View v) {
        if (v != null && !DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true;
            new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500L);
            callback.onItemClick(item);
        }
    }

    public DebouncedClickListener(ItemClickHandler callback, BillingItem item) {
        this.callback = callback;
        this.item = item;
    }
}
