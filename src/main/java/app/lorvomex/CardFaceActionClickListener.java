/*
 * Routes a tap on the card-face action row to an external URL chosen by the fragment's card state
 * index, then sends an analytics event carrying the current billing-amount visibility. Index 0
 * opens card confirmation. Indexes 1 and 2 open confirmed or unconfirmed details, passing the
 * contract select parameter and a lambda that adds the selected card to the URL. The shared
 * DisplayFormats.clickLocked debounce is taken before anything else.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.analytics.AnalyticsTracker;
import app.billing.BillingUtils;
import app.externalurl.ExternalUrlModel;
import app.brand.DisplayFormats;
import app.brand.ResetClickLock;
import app.screens.HomeRequestScreen;

import jp.fenroro.ui.home.fragment.HomeCardFaceFragment;

public final class CardFaceActionClickListener implements View.OnClickListener {

    public final HomeCardFaceFragment fragment;

    public CardFaceActionClickListener(HomeCardFaceFragment _fragment) {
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
        // 0 is View.VISIBLE, so a hidden or gone face layout ends the tap here, while the lock
        // stays held for the 500 ms window.
        if (fragment.getBinding().faceLayout.getVisibility() != 0) {
            return;
        }
        // Any index other than 0, 1 or 2 opens nothing and sends no event.
        switch (fragment.getCardState().getIndex()) {
            case 0:
                BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.CardConfirmation, null, false, null);
                // String.valueOf turns the LiveData value into "true" or "false", or into "null"
                // when no value has been set.
                final String amountText = String.valueOf(fragment.getViewModel().getBillingAmountVisibleLive().getValue());
                AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.RequestAmountLastButton(amountText));
                break;
            case 1:
            case 2:
                // A null month passes a null status to isConfirmed.
                if (BillingUtils.isConfirmed(fragment.getCardState().getMonth() != null ? fragment.getCardState().getMonth().getStatus() : null)) {
                    BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.ConfirmedDetails, fragment.getViewModel().getDataStore().getContractSelectParam(), false, new CardSkipFallbackLambda(fragment));
                } else {
                    BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.UnconfirmedDetails, fragment.getViewModel().getDataStore().getContractSelectParam(), false, new CardSkipLambda(fragment));
                }
                // Indexes 1 and 2 open the same details page; only the analytics event tells them
                // apart, current for 1 and next for 2.
                if (fragment.getCardState().getIndex() == 1) {
                    final String amountText2 = String.valueOf(fragment.getViewModel().getBillingAmountVisibleLive().getValue());
                    AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.RequestAmountCurrentButton(amountText2));
                } else {
                    final String amountText3 = String.valueOf(fragment.getViewModel().getBillingAmountVisibleLive().getValue());
                    AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.RequestAmountNextButton(amountText3));
                }
                break;
        }
    }
}
