/*
 * A function reference to CampaignFragment.setWebAction that dispatches a WebEvent for the bound
 * fragment. A Logout event asks the view model to log out with the event's call name, and a
 * Dismiss event shows a load-failure dialog with a close button. Every other event goes to the
 * fragment's cache together with a CampaignProgressHandler, so the cache can switch the progress
 * indicator while it handles the action.
 */
package app.campaign;

import app.dialog.DialogBuilder;
import app.dialog.ErrorDismissListener;
import app.web.event.WebEvent;
import jp.fenroro.R;
import jp.fenroro.ui.web.fragment.CampaignFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CampaignWebActionHandler extends FunctionReferenceImpl implements Function1 {
    public CampaignWebActionHandler(Object value) {
        // The value passed here becomes this.receiver and must be a CampaignFragment, since invoke
        // casts it.
        super(1, value, CampaignFragment.class, "setWebAction", "setWebAction(Lapp/web/event/WebEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        WebEvent action = (WebEvent) obj;
        Intrinsics.checkNotNullParameter(action, "p0");
        CampaignFragment fragment = (CampaignFragment) this.receiver;

        Objects.requireNonNull(fragment);
        if (action instanceof WebEvent.Logout) {
            fragment.getViewModel().logout(((WebEvent.Logout) action).getCallName());
        } else if (action instanceof WebEvent.Dismiss) {
            DialogBuilder.Builder builder = new DialogBuilder.Builder();
            builder.title = "読み込みに失敗しました。";
            builder.message = "時間をおいてから再度お試しください。";
            builder.positiveResId = R.string.dialog_button_close;
            // The close button runs an ErrorDismissListener built with true and this fragment.
            builder.positiveAction = new ErrorDismissListener(true, fragment);
            builder.build().show(fragment);
        } else {
            fragment.getCache().handleAction(action, new CampaignProgressHandler(fragment));
        }

        return Unit.INSTANCE;
    }
}
