/*
 * Handles a tap on an EmergencyNoticeModel. When the model has a transitionType, it navigates the
 * owner's fragment there and then logs a DetailTap event with the notice message. A null
 * transitionType neither navigates nor logs.
 */
package app.home.billing;

import app.analytics.AnalyticsTracker;
import app.externalurl.EmergencyNoticeModel;
import app.screens.HomeRequestScreen;
import app.ui.progress.ActionTarget;
import app.ui.progress.BaseFragmentKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 詳細画面遷移アクション（EmergencyNoticeSetUp）。
 * EmergencyNoticeModel の transitionType に応じて適切な詳細画面へ遷移し、
 * タップログ送信を行う。transitionType が null の場合はなにもしない。
 */
public final class ShowDetailAction extends Lambda<kotlin.Unit> implements Function1<EmergencyNoticeModel, kotlin.Unit> {
    public final EmergencyNoticeSetUp owner;

    public ShowDetailAction(EmergencyNoticeSetUp owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(EmergencyNoticeModel p) {
        EmergencyNoticeModel it = p;
        Intrinsics.checkNotNullParameter(it, "it");
        ActionTarget target = it.transitionType;
        if (target != null) {
            BaseFragmentKt.navigate(this.owner.fragment, target, null, false, false);
            String str = it.message;

            // A null message is logged as an empty string.
            AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.DetailTap(str == null ? "" : str));
        }

        return Unit.INSTANCE;
    }
}
