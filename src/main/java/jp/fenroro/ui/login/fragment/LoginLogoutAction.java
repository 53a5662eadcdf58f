package jp.fenroro.ui.login.fragment;

import ma.q_2;

import ya.i_2;

public final class LoginLogoutAction extends i_2 implements xa.a_2 {
    public final LoginFragment fragment;

    public LoginLogoutAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Clears the fragment's login-animating flag, writing a log line first, and returns the shared
     * q_2.a result.
     */
    @Override
    public Object invoke() {
        of.a_2.a.a("閉じるボタン：LoginFragment:ログアウト完了後処理");
        LoginFragment fragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        fragment.setLoginAnimating(false);
        return q_2.a;
    }
}
