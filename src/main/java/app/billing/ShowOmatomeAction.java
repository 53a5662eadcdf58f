/*
 * Zero-argument function object that, when invoked, opens the Omatome external URL from the
 * fragment it holds. It passes null and false for the remaining options of openExternalUrl and
 * returns Unit.
 */
package app.billing;

import app.externalurl.ExternalUrlModel;

import app.ui.progress.BaseFragmentKt;

import jp.fenroro.ui.home.combined_billing.fragment.CombinedBillingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowOmatomeAction extends Lambda<Unit> implements Function0<Unit> {
    public final CombinedBillingFragment fragment;

    public Unit invoke() {
        CombinedBillingFragment combinedBillingFragment = this.fragment;
        BaseFragmentKt.openExternalUrl(combinedBillingFragment, ExternalUrlModel.TransitionType.Omatome, null, false, null);
        return Unit.INSTANCE;
    }

    public ShowOmatomeAction(CombinedBillingFragment combinedBillingFragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = combinedBillingFragment;
    }
}
