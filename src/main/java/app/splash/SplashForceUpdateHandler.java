package app.splash;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import api.call.ApiCall;
import api.call.ApiType;
import api.call.MallApiCall;
import api.call.MallApiViewModel;

import app.splash.viewmodel.GetNoticePopupCoroutine;
import app.splash.viewmodel.SplashViewModel;

import app.update.UpdateRequirementChecker;

import jp.fenroro.model.entity.staticcontents.UpdateInfoResponse;
import jp.fenroro.ui.forceupdate.activity.ForceUpdateActivity;
import jp.fenroro.ui.splash.fragment.SplashFragment;

import ma.q_2;

import qd.d0_2;

import xa.l_2;

import ya.i_2;

/**
 * If an update is required, opens ForceUpdateActivity. Otherwise the splash continues with the
 * API14 notice popup call.
 */
public final class SplashForceUpdateHandler extends i_2 implements l_2 {
    public final SplashFragment fragment;

    public Object invoke(Object obj) {
        UpdateRequirementChecker updateRequirementChecker = (UpdateRequirementChecker) obj;
        d0_2.n(updateRequirementChecker, "result");
        if (updateRequirementChecker.isUpdateRequired()) {
            Fragment splashFragment = this.fragment;
            UpdateInfoResponse updateInfoResponse = updateRequirementChecker.updateInfo;
            // A missing updateInfo gives a null "url" extra. The screen is still launched.
            String updateUrl = updateInfoResponse != null ? updateInfoResponse.getUpdateUrl() : null;
            androidx.activity.result.c_2<Intent> launcher = this.fragment.startupLauncher;
            d0_2.n(launcher, "forceUpdateResult");
            if (splashFragment != null) {
                Intent intent = new Intent(splashFragment.requireContext(), ForceUpdateActivity.class);
                intent.putExtra("url", updateUrl);
                // The outcome comes back through startupLauncher, not through this handler.
                launcher.a(intent, null);
            }
        } else {
            SplashViewModel viewModel = this.fragment.getViewModel();
            // Runs under the "SPLASH" tag. The notice popup is fetched only when no update is
            // required.
            MallApiViewModel.callApis(viewModel, new ApiCall[]{new MallApiCall<>(ApiType.API14, new GetNoticePopupCoroutine(viewModel, null))}, "SPLASH", false, false, 4, null);
        }
        return q_2.a;
    }

    public SplashForceUpdateHandler(SplashFragment splashFragment) {
        super(1);
        this.fragment = splashFragment;
    }
}
