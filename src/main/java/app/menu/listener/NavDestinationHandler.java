/*
 * Navigates from the menu to the screen whose fragment class it receives. The login settings
 * screen is reached through the fragment's own navigation controller. The login screen is reached
 * through the activity's main nav host, using the logout-to-login action. Any other class is
 * ignored.
 */
package app.menu.listener;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import app.base.NavDirections;
import jp.fenroro.R;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.login.fragment.LoginSettingFragment;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

public final class NavDestinationHandler extends Lambda<Unit> implements Function1<Class<?>, Unit> {
    public final MenuListFragment fragment;

    public NavDestinationHandler(MenuListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Class<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, LoginSettingFragment.class)) {
            // The action is navigated with no arguments and no navigation options.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_menu_to_login_setting, null, null);
        } else if (Intrinsics.areEqual(it, LoginFragment.class)) {
            Logger.INSTANCE.log("navDestination:LoginFragmentの場合");
            // Looks up the controller by the nav_host_fragment view in the activity instead of the
            // fragment's own, so the move to login happens in the activity's top-level graph.
            NavController nav = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
            NavDirections.LogoutActionToLogin action = new NavDirections.LogoutActionToLogin();
            // If the activity was started with a KEY_LOGIN_ID extra, it is forwarded as the
            // action's "id" argument; without it the action goes with no id.
            String idKey = fragment.requireActivity().getIntent().getStringExtra("KEY_LOGIN_ID");
            if (idKey != null) {
                action.arguments.put("id", idKey);
            }
            nav.navigate(action);
        }
        return Unit.INSTANCE;
    }
}
