/*
 * Zero-argument Kotlin function object that holds one LoginFragment, fixed at construction, and
 * acts only on that fragment when invoked.
 */
package jp.fenroro.ui.login.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

public final class LoginLogoutAction extends Lambda implements Function0 {
    public final LoginFragment fragment;

    public LoginLogoutAction(LoginFragment fragment) {
        // super(0) records the function's arity as zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    /**
     * Clears the fragment's login-animating flag, writing a log line first, and returns Unit.
     */
    @Override
    public Object invoke() {
        Logger.log("閉じるボタン：LoginFragment:ログアウト完了後処理");
        LoginFragment fragment = this.fragment;
        fragment.setLoginAnimating(false);
        return Unit.INSTANCE;
    }
}
