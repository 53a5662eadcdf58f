/*
 * Maps a Boolean onto the CampaignFragment view model's progress indicator: true sets
 * ProgressState.SHOW and false sets ProgressState.HIDE, and the call returns Unit.
 */
package app.campaign;

import jp.fenroro.base.BaseViewModel;
import jp.fenroro.ui.web.fragment.CampaignFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CampaignProgressHandler extends Lambda implements Function1 {
    public final CampaignFragment fragment;

    public CampaignProgressHandler(CampaignFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        BaseViewModel baseViewModel;
        BaseViewModel.ProgressState progressState;
        // The argument is cast and unboxed directly, so a null or non-Boolean argument throws
        // instead of falling through to HIDE.
        if (((Boolean) obj).booleanValue()) {
            baseViewModel = fragment.getViewModel();
            progressState = BaseViewModel.ProgressState.SHOW;
        } else {
            baseViewModel = fragment.getViewModel();
            progressState = BaseViewModel.ProgressState.HIDE;
        }
        baseViewModel.setProgressState(progressState);

        return Unit.INSTANCE;
    }
}
