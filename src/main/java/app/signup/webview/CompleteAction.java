package app.signup.webview;

import androidx.activity.NavigationFinder;

import app.analytics.AnalyticsTracker;

import core.Unit;

import functions.Function0;

import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;

import lambda.Lambda;

public final class CompleteAction extends Lambda implements Function0 {

    public final SignUpWebViewFragment fragment;

    public CompleteAction(final SignUpWebViewFragment signUpWebViewFragment) {
        super(0);
        this.fragment = signUpWebViewFragment;
    }

    /**
     * Reports the current stage's onLoaded event, skipped when no stage is set.
     */
    @Override
    public final Object invoke() {
        final SignUpWebViewFragment.Stage currentStage = this.fragment.currentStage;
        if (currentStage != null) {
            AnalyticsTracker.INSTANCE.sendEvent(currentStage.onLoaded);
        }
        // The back stack is popped whether or not a stage was set, so the screen always closes.
        NavigationFinder.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
