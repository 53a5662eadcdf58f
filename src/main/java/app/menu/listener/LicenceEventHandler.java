/*
 * Reacts to web events from the licence web view fragment. Refresh shows the fragment view model's
 * progress indicator and GoBack hides it. Browser hands the event's URI to the system through an
 * ACTION_VIEW intent, and any other event type falls through and is ignored. It returns Unit so it
 * can be passed wherever Kotlin expects a one-argument function.
 */
package app.menu.listener;

import android.content.Intent;

import app.web.event.WebEvent;
import jp.fenroro.base.BaseViewModel;
import jp.fenroro.ui.menu.fragment.LicenceWebViewFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LicenceEventHandler extends Lambda<Unit> implements Function1<WebEvent, Unit> {
    public final LicenceWebViewFragment fragment;

    public LicenceEventHandler(LicenceWebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(WebEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof WebEvent.Refresh) {
            fragment.getViewModel().setProgressState(BaseViewModel.ProgressState.SHOW);
        } else if (it instanceof WebEvent.GoBack) {
            fragment.getViewModel().setProgressState(BaseViewModel.ProgressState.HIDE);
        } else if (it instanceof WebEvent.Browser) {
            // If no installed activity can handle the URI, startActivity throws
            // ActivityNotFoundException.
            fragment.startActivity(new Intent("android.intent.action.VIEW", ((WebEvent.Browser) it).getUri()));
        }
        return Unit.INSTANCE;
    }
}
