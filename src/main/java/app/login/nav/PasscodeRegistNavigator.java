/*
 * Callback that maps a destination fragment class to navigation from the passcode re-input
 * fragment. Fixed actions cover card select and tab root. The auth-code and login cases use
 * prebuilt directions. The web view case goes through BaseFragmentKt.navigate. Unlike
 * LoginNavigator, it never touches a pending destination, and unknown classes do nothing.
 */
package app.login.nav;

import androidx.navigation.fragment.NavHostFragment;
import app.base.NavDirections;
import app.ui.progress.ActionTarget;
import app.ui.progress.BaseFragmentKt;

import jp.fenroro.R;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;
import jp.fenroro.ui.login.fragment.CardSelectFragment;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.login.fragment.PasscodeRegistReInputFragment;
import jp.fenroro.ui.web.fragment.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasscodeRegistNavigator extends Lambda implements Function1 {
    public final PasscodeRegistReInputFragment this$0;

    public PasscodeRegistNavigator(PasscodeRegistReInputFragment passcodeRegistReInputFragment) {
        super(1);
        this.this$0 = passcodeRegistReInputFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Class cls = (Class) obj;
        Intrinsics.checkNotNullParameter(cls, "it");
        // The class is compared by exact equality, so a subclass of a listed fragment matches no
        // branch.
        if (Intrinsics.areEqual(cls, CardSelectFragment.class)) {
            NavHostFragment.findNavController(this.this$0).navigate(R.id.action_to_card_select, null, null);
        } else if (Intrinsics.areEqual(cls, TabRootFragment.class)) {
            NavHostFragment.findNavController(this.this$0).navigate(R.id.action_to_tab_root, null, null);
        } else if (Intrinsics.areEqual(cls, AuthCodeInputFragment.class)) {
            NavHostFragment.findNavController(this.this$0).navigate(AuthCodeInputActions.actionToAuthCodeInput());
        } else if (Intrinsics.areEqual(cls, WebViewFragment.class)) {
            // When buildAfrWebArgs returns null, the click produces no navigation at all.
            ActionTarget target$ui_release = this.this$0.getViewModel().buildAfrWebArgs();
            if (target$ui_release != null) {
                BaseFragmentKt.navigate(this.this$0, target$ui_release, null, true, false);
            }
        } else if (Intrinsics.areEqual(cls, LoginFragment.class)) {
            // This case uses the shared toLogin directions with no extra arguments, so the login
            // screen falls back to its defaults.
            NavHostFragment.findNavController(this.this$0).navigate(NavDirections.toLogin());
        }
        return Unit.INSTANCE;
    }
}
