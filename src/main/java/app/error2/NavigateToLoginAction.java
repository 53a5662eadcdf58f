package app.error2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.NavDirections;

import e1.m_2;
import e1.t_2;

import jp.co.toyota_finance.ts3.R;
import jp.fenroro.MainActivity;
import jp.fenroro.model.datastore.SaveData;

import ma.h_2;
import ma.q_2;

import qd.d0_2;

import xa.a_2;

import ya.i_2;

/**
 * Leaves the current screen after a session error: goes to the splash or login screen
 * depending on the auto login setting, or restarts through the activity when no fragment is set.
 */
public final class NavigateToLoginAction extends i_2 implements a_2<q_2> {
    public final ErrorDialogHandler this$0;

    public NavigateToLoginAction(ErrorDialogHandler errorDialogHandler) {
        super(0);
        this.this$0 = errorDialogHandler;
    }

    @Override
    public q_2 invoke() {
        ErrorDialogHandler errorDialogHandler = this.this$0;
        Fragment baseFragment = errorDialogHandler.baseFragment;
        if (baseFragment != null) {
            // requireActivity throws if the fragment is not attached to an activity.
            FragmentActivity requireActivity = baseFragment.requireActivity();
            d0_2.m(requireActivity, "baseFragment.requireActivity()");
            m_2 navController = androidx.activity.m_2.v(requireActivity, R.id.nav_host_fragment);
            SaveData.AutoLoginSetting setting = SaveData.AutoLogin.INSTANCE.read();
            t_2 direction;
            // AUTO_LOGIN, PASS_CODE and BIOMETRIC fall through to the splash screen with
            // isSessionOut set. NONE and MANUAL_LOGIN go to login. Any setting not listed here
            // throws.
            switch (setting) {
                case AUTO_LOGIN:

                case PASS_CODE:

                case BIOMETRIC:
                    NavDirections.ActionToSplash actionToSplash = new NavDirections.ActionToSplash(null);
                    actionToSplash.arguments.put("isSessionOut", Boolean.TRUE);
                    direction = actionToSplash;
                    break;
                case NONE:

                case MANUAL_LOGIN:
                    direction = NavDirections.toLogin();
                    break;
                default:
                    throw new h_2();
            }
            navController.o(direction);
        } else {
            MainActivity.Companion.start$default(MainActivity.launcher, errorDialogHandler.targetActivity, null, 2);
        }
        return q_2.a;
    }
}
