/*
 * Turns a destination class emitted for the first fragment into a navigation from it.
 * SignUpWebViewFragment navigates to the signup web view, using a URL type from the external URL
 * list in the view model's data store. LoginFragment navigates to login and carries the fragment's
 * own ipassMigration argument forward. Other classes are ignored.
 */
package app.login.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import androidx.navigation.fragment.NavHostFragment;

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
public final class FirstNavigationHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    
    // ファーストフラグメント
    public final FirstFragment fragment;

    public FirstNavigationHandler(FirstFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        Class destination = (Class) value;
        Intrinsics.checkNotNullParameter(destination, "it");
        if (Intrinsics.areEqual(destination, SignUpWebViewFragment.class)) {
            WebType.MallUrl url = this.fragment.getViewModel().getDataStore().getExternalUrlListModel().getSignupWebType();
            // A missing signup web type means no navigation happens at all.
            if (url != null) {
                NavController nav = NavHostFragment.findNavController(this.fragment);
                NavDirections action = new app.base.NavDirections.SignupToWebviewAction(url);
                nav.navigate(action);
            }
        } else if (Intrinsics.areEqual(destination, LoginFragment.class)) {
            NavController nav = NavHostFragment.findNavController(this.fragment);
            app.base.NavDirections.ActionToLogin action = app.base.NavDirections.toLogin();
            // The fragment's arguments come from fragmentModelLazy, resolved on first use and cast
            // to FirstFragmentArgs. So the false default from a bundle without the key is
            // forwarded as false.
            boolean isIpassMigration = ((FirstFragmentArgs) this.fragment.fragmentModelLazy
                    .getValue()).getIpassMigration();
            action.arguments.put("ipassMigration", isIpassMigration);
            nav.navigate(action);
        }
        return Unit.INSTANCE;
    }
}
