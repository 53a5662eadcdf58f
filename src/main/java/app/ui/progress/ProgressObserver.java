/*
 * Reacts to progress state changes from a view model by showing or dismissing the owner fragment's
 * progress dialog. Changes are ignored while the owner is not attached. SHOW adds the dialog to
 * the child fragment manager unless it is already added. Any other state dismisses the dialog,
 * except that a set suppressNextHide flag absorbs exactly one hide and is then cleared.
 */
package app.ui.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.progress.ProgressDialogFragment;
import jp.fenroro.base.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import logging.Logger;

// ローディングの表示/非表示を切り替える
public final class ProgressObserver implements Function1<BaseViewModel.ProgressState, Unit> {
    public final BaseFragment owner;

    // ローディングの表示/非表示を切り替える
    @Override
    public Unit invoke(BaseViewModel.ProgressState progressState) {
        Intrinsics.checkNotNullParameter(progressState, "it");

        Logger.INSTANCE.log("ローディングobserve：ProgressState：" + progressState);

        // 画面が活性中のみ有効
        if (this.owner.attached) {
            if (progressState == BaseViewModel.ProgressState.SHOW) {
                ProgressDialogFragment progressDialog = this.owner.getProgressDialog();
                Fragment fragment = this.owner;
                if (fragment != null) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // This check keeps repeated SHOW states from adding the same dialog twice.
                    if (!progressDialog.isAdded()) {
                        // The transaction runs at once, so isAdded is already true when the next
                        // state arrives and a quick hide can dismiss the dialog.
                        progressDialog.show(childFragmentManager, ProgressDialogFragment.class.getSimpleName());
                        // Run the pending transaction right away
                        childFragmentManager.executePendingTransactions();
                    }
                }
            } else if (this.owner.suppressNextHide) {
                // Only one hide is skipped; the next non-SHOW state dismisses the dialog as usual.
                this.owner.suppressNextHide = false;
            } else {
                ProgressDialogFragment progressDialog = this.owner.getProgressDialog();
                if (progressDialog.isAdded()) {
                    progressDialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ProgressObserver(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }
}
