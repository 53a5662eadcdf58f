package app.billing;

import app.externalurl.ExternalUrlModel;

import app.ui.progress.BaseFragment;

import jp.fenroro.ui.home.combined_billing.fragment.CombinedBillingFragment;

import ma.q_2;

import ya.i_2;

public final class ShowOmatomeAction extends i_2 implements xa.a_2 {
    public final CombinedBillingFragment fragment;

    /**
     * Opens the external page for the Omatome transition type, using the fragment given at
     * construction.
     */
    public Object invoke() {
        CombinedBillingFragment combinedBillingFragment = this.fragment;
        BaseFragment.openExternalUrl(combinedBillingFragment, ExternalUrlModel.TransitionType.Omatome, null, false, null, 14, null);
        return q_2.a;
    }

    public ShowOmatomeAction(CombinedBillingFragment combinedBillingFragment) {
        super(0);
        this.fragment = combinedBillingFragment;
    }
}
