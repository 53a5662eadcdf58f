package app.ui.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.progress.ProgressDialogFragment;
import jp.fenroro.base.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

// ローディングの表示/非表示を切り替える
public final class ProgressObserver extends Lambda implements Function1 {
    public final BaseFragment2 owner;

    // ローディングの表示/非表示を切り替える
    @Override
    public Object invoke(Object p0) {
        BaseViewModel.ProgressState progressState = (BaseViewModel.ProgressState) p0;
        Intrinsics.checkNotNullParameter(progressState, "it");

        Logger logger = Logger.INSTANCE;
        logger.log("ローディングobserve：ProgressState：" + progressState);

        // 画面が活性中のみ有効
        if (this.owner.attached) {
            if (progressState == BaseViewModel.ProgressState.SHOW) {
                ProgressDialogFragment progressDialog = this.owner.getProgressDialog();
                Fragment fragment = this.owner;
                if (fragment != null) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // isAdded only turns true once the add transaction has run, which is why it is
                    // executed at once below. A quick second SHOW then sees the dialog added and
                    // does not add it twice.
                    if (!progressDialog.isAdded()) {
                        progressDialog.x(childFragmentManager, ProgressDialogFragment.class.getSimpleName());
                        // Run the pending transaction right away
                        childFragmentManager.w(true);
                        childFragmentManager.D();
                    }
                }
            } else if (this.owner.suppressNextHide) {
                this.owner.suppressNextHide = false;
            } else {
                ProgressDialogFragment progressDialog = this.owner.getProgressDialog();
                if (progressDialog.isAdded()) {
                    progressDialog.u(false, false, false);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ProgressObserver(BaseFragment2 baseFragment2) {
        // Arity 1 matches the single ProgressState argument of invoke.
        super(1);
        this.owner = baseFragment2;
    }
}
