package app.splash;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import jp.fenroro.ui.splash.fragment.SplashFragment;

import qd.d0_2;

/**
 * One callback class serves two result registrations, told apart by mode.
 */
public final class SplashResultCallback implements b_2 {
    public final int mode;
    public final SplashFragment fragment;

    public SplashResultCallback(SplashFragment splashFragment, int mode) {
        this.mode = mode;
        this.fragment = splashFragment;
    }

    public final void a(Object obj) {
        switch (this.mode) {
            case 0:
                SplashFragment splashFragment = this.fragment;
                a_2 popupResult = (a_2) obj;
                int noFlag = SplashFragment.NO_FLAG;
                d0_2.n(splashFragment, "this$0");
                // Mode 0 drops a result whose m is -1. Anything else, including a null result,
                // goes to onPopupResult.
                if (!(popupResult != null && popupResult.m == -1)) {
                    d0_2.m(popupResult, "it");
                    splashFragment.onPopupResult(popupResult);
                    return;
                }
                return;
            default:
                SplashFragment targetFragment = this.fragment;
                a_2 launcherResult = (a_2) obj;
                int flag = SplashFragment.NO_FLAG;
                d0_2.n(targetFragment, "this$0");
                // In other modes, non -1 results are forwarded the same way, but -1 calls
                // loadOtherLink instead.
                if (launcherResult == null || launcherResult.m != -1) {
                    d0_2.m(launcherResult, "it");
                    targetFragment.onPopupResult(launcherResult);
                    return;
                }
                targetFragment.getViewModel().loadOtherLink();
                return;
        }
    }
}
