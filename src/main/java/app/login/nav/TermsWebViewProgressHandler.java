/*
 * Shows or hides the progress indicator through the terms web view fragment's view model,
 * according to a Boolean.
 */
package app.login.nav;

import jp.fenroro.base.BaseViewModel;
import jp.fenroro.ui.login.fragment.TermsWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * プログレス表示を制御するハンドラ
 */
public final class TermsWebViewProgressHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TermsWebViewFragment fragment;

    public TermsWebViewProgressHandler(TermsWebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // 受け取った値に応じてプログレス表示を切り替える
    @Override
    public final Unit invoke(Boolean value) {
        // The Boolean is unboxed here, so a null value throws NullPointerException. true selects
        // SHOW and false selects HIDE.
        if (value) {
            // 表示時
            this.fragment.getViewModel().setProgressState(BaseViewModel.ProgressState.SHOW);
        } else {
            // 非表示時
            this.fragment.getViewModel().setProgressState(BaseViewModel.ProgressState.HIDE);
        }

        return Unit.INSTANCE;
    }
}
