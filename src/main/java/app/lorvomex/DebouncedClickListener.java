/*
 * Click listener for the card-switch control that debounces clicks and then requests the card
 * selection screen. It uses a static lock in DisplayFormats, so the lock is shared by every
 * instance of this listener. The view model's isMyWallet value decides whether the request and the
 * analytics event happen.
 */
package app.lorvomex;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.analytics.AnalyticsTracker;
import app.brand.DisplayFormats;
import app.brand.ResetClickLock;
import app.screens.HomeRequestScreen.HomeScreenButton;
import app.cardselect.CardSelectFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;

public final class DebouncedClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        if ((view != null) && !DisplayFormats.clickLocked) {
            // ignore further clicks until the lock is released 500 ms later
            DisplayFormats.clickLocked = true;
            // The reset is posted on the main looper, so it runs on the UI thread.
            new Handler(Looper.getMainLooper())
                    .postDelayed(ResetClickLock.INSTANCE, 500L);

            // The cast requires the clicked view to be a LinearLayoutCompat, otherwise a
            // ClassCastException is thrown.
            LinearLayoutCompat selectedView = (LinearLayoutCompat) view;

            Boolean isMyWallet = this.fragment.getViewModel().isMyWallet().getValue();
            // continue only when the flag is false
            if ((isMyWallet != null) && (!(!isMyWallet) ? null : isMyWallet) != null) {
                this.fragment.getViewModel().selectDestination(CardSelectFragment.class);
                AnalyticsTracker.INSTANCE.sendEvent(new HomeScreenButton.CardSwitchButton());
            }
        }
    }

    public DebouncedClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
