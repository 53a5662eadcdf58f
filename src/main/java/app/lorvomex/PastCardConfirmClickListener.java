/*
 * Handles a tap on the card-face row of a past month by opening the card confirmation URL and
 * sending a RequestAmountTwoAgoButton event with the billing-amount visibility as text. It uses
 * the same debounce as the other listeners: it returns on null or while DisplayFormats.clickLocked
 * is set, and otherwise takes the lock and posts its reset after 500 ms.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.analytics.AnalyticsTracker;
import app.externalurl.ExternalUrlModel;
import app.home.HomeViewModel;
import app.brand.DisplayFormats;
import app.brand.ResetClickLock;
import app.screens.HomeRequestScreen;

import jp.fenroro.ui.home.fragment.HomePastCardFaceFragment;

public final class PastCardConfirmClickListener implements View.OnClickListener{

    public final HomePastCardFaceFragment fragment;

    public PastCardConfirmClickListener(HomePastCardFaceFragment _fragment) {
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
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) view;
        BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.CardConfirmation, null, false, null);
        // String.valueOf gives "true", "false" or "null" from the LiveData value.
        final String amountText = String.valueOf(fragment.getViewModel().getBillingAmountVisibleLive().getValue());
        AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.RequestAmountTwoAgoButton(amountText));

    }
}
