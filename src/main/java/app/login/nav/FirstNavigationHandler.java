package app.login.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.base.NavGraphDirections;

import jp.fenroro.ui.login.fragment.FirstFragment;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;
import jp.fenroro.ui.web.WebType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ファーストフラグメントの画面遷移を処理するクラス
 */
public final class FirstNavigationHandler extends Lambda implements Function1 {
    
    // ファーストフラグメント
    public final FirstFragment fragment;

    public FirstNavigationHandler(FirstFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Class destination = (Class) value;
        Intrinsics.checkNotNullParameter(destination, "it");
        if (Intrinsics.areEqual(destination, SignUpWebViewFragment.class)) {
            WebType.MallUrl url = this.fragment.getViewModel().repository.getExternalUrlListModel().mallUrl;
            // With no mall URL the signup request does nothing; the second argument is always
            // passed as null.
            if (url != null) {
                NavController nav = androidx.activity.m_2.w(this.fragment);
                NavDirections action = new NavGraphDirections.SignupToWebviewAction(url, null);
                nav.navigate(action);
            }
        } else if (Intrinsics.areEqual(destination, LoginFragment.class)) {
            NavController nav = androidx.activity.m_2.w(this.fragment);
            NavGraphDirections.ActionToLogin action = NavGraphDirections.toLogin();
            // Forwards this fragment's own ipassMigration flag to the login action by writing it
            // straight into the action's argument map.
            boolean isIpassMigration = ((FirstFragmentArgs) this.fragment.fragmentModelLazy
                    .getValue()).getIpassMigration();
            action.arguments.put("ipassMigration", isIpassMigration);
            nav.navigate(action);
        }
        // Destination classes other than these two are ignored.
        return Unit.INSTANCE;
    }
}
