/*
 * Handles the string returned from the sign-up page: it marks the fragment as at the Sixth stage,
 * reads loginId from the JSON, and when that is non-blank stores a login direction carrying it as
 * the fragment's pendingResult, which NavigateAction later follows.
 */
package app.signup.webview;

import android.webkit.ValueCallback;

import app.base.NavDirections;

import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;

import logging.Logger;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

// Reads the login id from the page's JSON and prepares the direction to the next screen.
public final class LoginIdCallback implements ValueCallback<String> {

    public final SignUpWebViewFragment fragment;

    public LoginIdCallback(final SignUpWebViewFragment signUpWebViewFragment) {
        this.fragment = signUpWebViewFragment;
    }

    @Override
    public final void onReceiveValue(final String message) {
        final SignUpWebViewFragment fragment = this.fragment;
        final String json = message;
        // The stage is set before parsing, so later cancel or OK events report Sixth even when the
        // JSON is invalid.
        fragment.currentStage = SignUpWebViewFragment.Stage.Sixth;
        Object loginIdResult;
        // A parse error or missing key becomes a Result failure instead of propagating, and
        // pendingResult is then left unchanged.
        try {
            loginIdResult = new JSONObject(json).getString("loginId");
        } catch (Throwable e) {
            loginIdResult = ResultKt.createFailure(e);
        }
        if (!(loginIdResult instanceof Result.Failure)) {
            final String loginId = (String) loginIdResult;
            // Example: {"loginId":" "} parses but is blank, so no direction is stored.
            if (loginId != null && !StringsKt.isBlank(loginId)) {
                final NavDirections.ActionToLogin action = NavDirections.toLogin();
                action.setId(loginId);
                // Logs the accepted login id after a fixed prefix.
                Logger.INSTANCE.log("\u65b0\u898f\u5229\u7528\u767b\u9332\uff1aloginId=" + loginId);
                fragment.pendingResult = action;
            }
        }
    }
}
