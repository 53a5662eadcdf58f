/*
 * A no-argument function that starts the main screen through MainActivity.Companion.startMain
 * using the captured CampaignFragment's context, and returns Unit.
 */
package app.campaign;

import jp.fenroro.MainActivity;
import jp.fenroro.ui.web.fragment.CampaignFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CampaignBackLauncher extends Lambda implements Function0 {
    public final CampaignFragment fragment;

    public CampaignBackLauncher(CampaignFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        MainActivity.Companion.startMain(this.fragment.getContext());
        return Unit.INSTANCE;
    }
}
