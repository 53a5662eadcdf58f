/*
 * One callback class serves two activity-result launchers, chosen by mode. In mode 0, any result
 * other than RESULT_OK (-1) goes to onPopupResult and an OK result is ignored. In every other
 * mode, non-OK results also go to onPopupResult, but an OK result makes the view model load the
 * other link.
 */
package app.splash;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import jp.fenroro.ui.splash.fragment.SplashFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplashResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final SplashFragment fragment;

    public SplashResultCallback(SplashFragment splashFragment, int mode) {
        this.mode = mode;
        this.fragment = splashFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.mode) {
            case 0:
                SplashFragment splashFragment = this.fragment;
                ActivityResult popupResult = obj;
                int noFlag = SplashFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // A null result fails the non-null check below and throws NullPointerException.
                if (!(popupResult != null && popupResult.getResultCode() == -1)) {
                    Intrinsics.checkNotNullExpressionValue(popupResult, "it");
                    splashFragment.onPopupResult(popupResult);
                    return;
                }
                // An OK result in mode 0 does nothing.
                return;
            default:
                SplashFragment targetFragment = this.fragment;
                ActivityResult launcherResult = obj;
                int flag = SplashFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(targetFragment, "this$0");
                // A null result fails the non-null check below and throws NullPointerException.
                if (launcherResult == null || launcherResult.getResultCode() != -1) {
                    Intrinsics.checkNotNullExpressionValue(launcherResult, "it");
                    targetFragment.onPopupResult(launcherResult);
                    return;
                }
                // Reached only for RESULT_OK.
                targetFragment.getViewModel().loadOtherLink();
                return;
        }
    }
}
