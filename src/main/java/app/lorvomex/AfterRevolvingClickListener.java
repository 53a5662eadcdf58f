/*
 * Handles a tap on a home card-face row by opening the AfterRevolving external URL for the
 * fragment and sending a RevolvingSplitSwitchButton analytics event. Taps are debounced through
 * the static DisplayFormats.clickLocked flag. Every click listener here reads that same flag, so a
 * tap on any of them blocks the others until the reset runnable runs on the main looper.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.analytics.AnalyticsTracker;
import app.externalurl.ExternalUrlModel;
import app.brand.DisplayFormats;
import app.brand.ResetClickLock;
import app.screens.HomeRequestScreen;

import jp.fenroro.ui.home.fragment.HomeCardFaceFragment;

public final class AfterRevolvingClickListener implements View.OnClickListener {

    public final HomeCardFaceFragment fragment;

    public AfterRevolvingClickListener(HomeCardFaceFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public final void onClick(View v) {
        View view = v;
        if (view == null) {
            return;
        }
        if (DisplayFormats.clickLocked) {
            return;
        }
        // Ignore further clicks until the lock is released 500 ms later
        DisplayFormats.clickLocked = true;
        new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500L);
        // The listener must be attached to a LinearLayoutCompat, or this cast throws
        // ClassCastException after the lock has already been taken.
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) view;
        BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.AfterRevolving, null, false, null);
        AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.RevolvingSplitSwitchButton());

    }
}
