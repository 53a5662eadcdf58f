/*
 * Navigates from the sign-up web view according to a destination class: SignUp03Fragment triggers
 * a fixed NG action, while any other class follows the pendingResult direction prepared earlier by
 * LoginIdCallback, if there is one.
 */
package app.signup.webview;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import jp.fenroro.R;
import jp.fenroro.ui.signup.fragment.SignUp03Fragment;
import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateAction extends Lambda implements Function1 {

    public final SignUpWebViewFragment fragment;

    public NavigateAction(final SignUpWebViewFragment signUpWebViewFragment) {
        super(1);
        this.fragment = signUpWebViewFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-Class argument fails here with ClassCastException, and null is rejected by the
        // check that follows.
        final Class<?> clazz = (Class<?>)o;
        Intrinsics.checkNotNull(clazz, "cls");
        // SignUp03 takes the NG route; otherwise the direction prepared from the login id is followed.
        if (Intrinsics.areEqual(clazz, SignUp03Fragment.class)) {
            final NavController navController = NavHostFragment.findNavController(this.fragment);
            navController.navigate(new ActionOnlyNavDirections(R.id.action_to_signup03_ng));
        }
        else {
            final NavDirections pendingResult = this.fragment.pendingResult;
            // With no pendingResult, for example after a blank or unreadable loginId, no
            // navigation occurs.
            if (pendingResult != null) {
                final NavController navController = NavHostFragment.findNavController(this.fragment);
                navController.navigate(pendingResult);
            }
        }
        return Unit.INSTANCE;
    }
}
