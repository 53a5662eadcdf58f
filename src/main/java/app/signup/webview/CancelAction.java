/*
 * When invoked, reports the cancel event of the sign-up web view's current stage to the analytics
 * tracker and returns Unit; it performs no navigation.
 */
package app.signup.webview;

import app.analytics.AnalyticsTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;

import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {

    public final SignUpWebViewFragment fragment;

    public CancelAction(final SignUpWebViewFragment signUpWebViewFragment) {
        super(0);
        this.fragment = signUpWebViewFragment;
    }

    @Override
    public final Object invoke() {
        final SignUpWebViewFragment.Stage currentStage = this.fragment.currentStage;
        // With no stage set yet, no event is sent.
        if (currentStage != null) {
            AnalyticsTracker.INSTANCE.sendEvent(currentStage.getCancel());
        }
        return Unit.INSTANCE;
    }
}
