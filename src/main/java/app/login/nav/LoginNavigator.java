/*
 * Callback that receives a destination fragment class, logs it, and navigates the login fragment's
 * NavController to the matching screen. TabRootFragment, AuthCodeInputFragment and WebViewFragment
 * first clear the view model's pending destination; CardSelectFragment and LoginSettingFragment
 * leave it set. Any other class is logged and otherwise ignored.
 */
package app.login.nav;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

import app.ui.progress.ActionTarget;
import app.ui.progress.BaseFragmentKt;

import jp.fenroro.R;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;
import jp.fenroro.ui.login.fragment.CardSelectFragment;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.login.fragment.LoginSettingFragment;
import jp.fenroro.ui.web.fragment.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

public final class LoginNavigator extends Lambda implements Function1 {
    public final LoginFragment this$0;

    public LoginNavigator(LoginFragment loginFragment) {
        super(1);
        this.this$0 = loginFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Class. checkNotNullParameter throws on null before the log line
        // runs.
        Class cls = (Class) obj;
        Intrinsics.checkNotNullParameter(cls, "it");
        Logger.log("ログイン：navDestination.observe : " + cls);
        if (Intrinsics.areEqual(cls, TabRootFragment.class)) {
            this.this$0.getViewModel().setPendingDestination(null);
            NavHostFragment.findNavController(this.this$0).navigate(R.id.action_to_tab_root, null, null);
        } else if (Intrinsics.areEqual(cls, CardSelectFragment.class)) {
            // Unlike the tab-root and auth-code branches, this branch does not clear the pending
            // destination, so whatever was recorded stays in the view model.
            NavHostFragment.findNavController(this.this$0).navigate(R.id.action_to_card_select, null, null);
        } else if (Intrinsics.areEqual(cls, LoginSettingFragment.class)) {
            NavHostFragment.findNavController(this.this$0).navigate(new ActionOnlyNavDirections(R.id.action_login_to_login_setting));
        } else if (Intrinsics.areEqual(cls, AuthCodeInputFragment.class)) {
            this.this$0.getViewModel().setPendingDestination(null);
            NavHostFragment.findNavController(this.this$0).navigate(AuthCodeInputActions.actionToAuthCodeInput());
        } else if (Intrinsics.areEqual(cls, WebViewFragment.class)) {
            // buildAfrWebArgs may return null. In that case nothing navigates and the pending
            // destination is not cleared either.
            ActionTarget target$ui_release = this.this$0.getLoginViewModel().buildAfrWebArgs();
            if (target$ui_release != null) {
                LoginFragment loginFragment = this.this$0;
                loginFragment.getViewModel().setPendingDestination(null);
                // The pending destination is cleared before navigating, so a later observation
                // does not repeat this step.
                BaseFragmentKt.navigate(loginFragment, target$ui_release, null, true, false);
            }
        }
        return Unit.INSTANCE;
    }
}
