/*
 * Logs an ItemTap event for a tapped EmergencyNoticeModel, using its message or an empty string
 * when that is null. INSTANCE is a shared instance with no state.
 */
package app.home.billing;

import app.analytics.AnalyticsTracker;
import app.externalurl.EmergencyNoticeModel;
import app.screens.HomeRequestScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * タップ時にタップ情報を送信するアクション。
 */
public final class TapLogAction extends Lambda implements Function1 {
    public static final TapLogAction INSTANCE = new TapLogAction();

    public TapLogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        // An argument of any other type fails here with ClassCastException, and null fails the
        // check below.
        EmergencyNoticeModel it = (EmergencyNoticeModel) p;
        Intrinsics.checkNotNullParameter(it, "it");
        String str = it.message;

        AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.ItemTap(str == null ? "" : str));

        return Unit.INSTANCE;
    }
}
