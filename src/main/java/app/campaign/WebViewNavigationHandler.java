/*
 * Navigates away from a WebViewFragment according to the fragment class passed in. LoginFragment
 * goes through the fragment's own NavController with login directions, SignUp03Fragment goes
 * through the activity's nav_host_fragment controller with the action_to_signup03_ng action, and
 * any other class does nothing. It returns Unit in every case.
 */
package app.campaign;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.base.NavDirections;
import jp.fenroro.R;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.signup.fragment.SignUp03Fragment;
import jp.fenroro.ui.web.fragment.WebViewFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WebViewNavigationHandler extends Lambda implements Function1 {
    public final WebViewFragment fragment;

    public WebViewNavigationHandler(WebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Class it = (Class) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Classes are compared by equality, so a subclass of either fragment matches neither
        // branch.
        if (Intrinsics.areEqual(it, LoginFragment.class)) {
            NavController navController = NavHostFragment.findNavController(this.fragment);
            NavDirections.ActionToLogin directions = NavDirections.toLogin();
            final WebViewFragment webViewFragment = this.fragment;
            // The login id is attached only when it holds a non-whitespace character, so an empty
            // or blank id leaves the directions' id unset.
            if (!StringsKt.isBlank(webViewFragment.getLoginId())) {
                directions.setId(webViewFragment.getLoginId());
            }
            navController.navigate(directions);
        } else if (Intrinsics.areEqual(it, SignUp03Fragment.class)) {
            FragmentActivity activity = this.fragment.getActivity();
            // A detached fragment has no activity, and in that case the SignUp03Fragment
            // navigation is skipped silently.
            if (activity != null) {
                Navigation.findNavController(activity, R.id.nav_host_fragment)
                        .navigate(R.id.action_to_signup03_ng, null, null);
            }
        }

        return Unit.INSTANCE;
    }
}
