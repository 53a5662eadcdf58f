/*
 * The handler's fragment field decides the route. With a fragment, the saved auto login setting,
 * read fresh on every invoke, picks the navigation target through the activity's NavController.
 * Without one, the handler's target activity restarts the app into login.
 */
package app.error2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import jp.fenroro.MainActivity;
import jp.fenroro.R;
import jp.fenroro.model.datastore.SaveData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Leaves the current screen after a session error: goes to the splash or login screen
 * depending on the auto login setting, or restarts through the activity when no fragment is set.
 */
public final class NavigateToLoginAction implements Function0<Unit> {
    public final ErrorDialogHandler this$0;

    public NavigateToLoginAction(ErrorDialogHandler errorDialogHandler) {
        this.this$0 = errorDialogHandler;
    }

    @Override
    public Unit invoke() {
        ErrorDialogHandler errorDialogHandler = this.this$0;
        Fragment baseFragment = errorDialogHandler.baseFragment;
        if (baseFragment != null) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when this runs.
            FragmentActivity requireActivity = baseFragment.requireActivity();
            // findNavController throws IllegalArgumentException if the nav host view in the
            // activity has no NavController.
            NavController navController = Navigation.findNavController(requireActivity, R.id.nav_host_fragment);
            SaveData.AutoLoginSetting setting = SaveData.AutoLogin.INSTANCE.read();
            NavDirections direction;
            // AUTO_LOGIN, PASS_CODE and BIOMETRIC fall through to the splash branch, while NONE
            // and MANUAL_LOGIN fall through to login. Any other constant hits the default and
            // throws; a null setting would throw NullPointerException at the switch.
            switch (setting) {
                case AUTO_LOGIN:

                case PASS_CODE:

                case BIOMETRIC:
                    app.base.NavDirections.ActionToSplash actionToSplash = new app.base.NavDirections.ActionToSplash();
                    // The splash direction carries isSessionOut set to true, so the destination
                    // receives that flag.
                    actionToSplash.arguments.put("isSessionOut", Boolean.TRUE);
                    direction = actionToSplash;
                    break;
                case NONE:

                case MANUAL_LOGIN:
                    direction = app.base.NavDirections.toLogin();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            navController.navigate(direction);
        } else {
            // Used only when no fragment is set; the second argument is passed as null.
            MainActivity.Companion.startWithLogin(errorDialogHandler.targetActivity, null);
        }
        return Unit.INSTANCE;
    }
}
