/*
 * When invoked, reports the OK event for the fragment's current stage, then pops the fragment's
 * navigation back stack to return to the previous destination.
 */
package app.signup.webview;

import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;

import kotlin.jvm.internal.Lambda;

public final class CompleteAction extends Lambda implements Function0 {

    public final SignUpWebViewFragment fragment;

    public CompleteAction(final SignUpWebViewFragment signUpWebViewFragment) {
        super(0);
        this.fragment = signUpWebViewFragment;
    }

    @Override
    public final Object invoke() {
        final SignUpWebViewFragment.Stage currentStage = this.fragment.currentStage;
        // The event is skipped when no stage is set, but the back navigation still happens.
        if (currentStage != null) {
            AnalyticsTracker.INSTANCE.sendEvent(currentStage.getOk());
        }
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
