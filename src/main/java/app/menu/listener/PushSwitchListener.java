/*
 * Handles changes of the menu's notification switch. A user change is sent to the push SDK's
 * setPushEnabled, with a callback that also receives the view model, the context and a
 * PushSwitchRevertAction able to flip the switch back. An analytics event for on or off is sent at
 * once. A change that arrives while the fragment's awaitingResponse flag is set only clears the
 * flag.
 */
package app.menu.listener;

import android.content.Context;
import android.widget.CompoundButton;

import app.analytics.AnalyticsTracker;
import jp.iridge.popinfo.sdk.PopinfoSettingUtils;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.menu.MenuViewModel;
import app.menu.PopinfoEnabledCallback;
import app.screens.AppSettingsMenuScreen;

public final class PushSwitchListener extends Lambda<Unit> implements Function2<CompoundButton, Boolean, Unit> {
    public final MenuListFragment fragment;

    public PushSwitchListener(MenuListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CompoundButton buttonView, Boolean checked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        // PushSwitchRevertAction sets this flag just before it flips the switch back. The change
        // that flip causes is consumed here, without another request or analytics event.
        if (fragment.awaitingResponse) {
            fragment.awaitingResponse = false;
        } else {
            MenuViewModel vm = fragment.getViewModel();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Captures the requested state so the revert can restore the opposite one.
            PushSwitchRevertAction revertAction = new PushSwitchRevertAction(fragment, buttonView, checked);
            PopinfoSettingUtils.setPushEnabled(context, checked, new PopinfoEnabledCallback(checked, vm, context, revertAction));

            AppSettingsMenuScreen.MenuTapButton screen;
            if (checked) {
                screen = new AppSettingsMenuScreen.MenuTapButton.NotificationOnButton();
            } else {
                screen = new AppSettingsMenuScreen.MenuTapButton.NotificationOffButton();
            }
            // The event is sent right after the request is issued, without waiting for its
            // outcome.
            AnalyticsTracker.INSTANCE.sendEvent(screen);
        }
        return Unit.INSTANCE;
    }
}
