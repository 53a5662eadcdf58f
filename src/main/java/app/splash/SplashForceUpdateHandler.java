/*
 * Handles the result of the splash update check. If an update is required, it starts
 * ForceUpdateActivity through the fragment's startup launcher, passing the update URL as the "url"
 * extra. Otherwise it asks the splash view model to call API14 with a GetNoticePopupCoroutine
 * under the tag "SPLASH". Exactly one of the two paths runs for each result.
 */
package app.splash;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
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

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SplashForceUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SplashFragment fragment;

    public Unit invoke(Object obj) {
        // An argument of another type throws ClassCastException, and a null argument fails the
        // check below.
        UpdateRequirementChecker updateRequirementChecker = (UpdateRequirementChecker) obj;
        Intrinsics.checkNotNullParameter(updateRequirementChecker, "result");
        if (updateRequirementChecker.isUpdateRequired()) {
            Fragment splashFragment = this.fragment;
            UpdateInfoResponse updateInfoResponse = updateRequirementChecker.updateInfo;
            // Without updateInfo, the "url" extra is put as null.
            String updateUrl = updateInfoResponse != null ? updateInfoResponse.getUpdateUrl() : null;
            // The launcher is checked for null before use, so a missing launcher throws here
            // rather than at launch.
            ActivityResultLauncher<Intent> launcher = this.fragment.getStartupLauncher();
            Intrinsics.checkNotNullParameter(launcher, "forceUpdateResult");
            if (splashFragment != null) {
                Intent intent = new Intent(splashFragment.requireContext(), ForceUpdateActivity.class);
                intent.putExtra("url", updateUrl);
                launcher.launch(intent, null);
            }
        } else {
            SplashViewModel viewModel = this.fragment.getViewModel();
            // Passes a one-element call array. GetNoticePopupCoroutine receives the same view
            // model that runs the call.
            viewModel.callApi(new ApiCall[]{new MallApiCall<>(ApiType.API14, new GetNoticePopupCoroutine(viewModel))}, "SPLASH", true, false);
        }
        return Unit.INSTANCE;
    }

    public SplashForceUpdateHandler(SplashFragment splashFragment) {
        // Arity 1, matching Function1.
        super(1);
        this.fragment = splashFragment;
    }
}
