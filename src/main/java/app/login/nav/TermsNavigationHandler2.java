/*
 * Callback for the terms screen that receives a Boolean. For true, it chooses the first-run or
 * login screen and posts the chosen directions to the view model. For false, it asks the
 * permission checker to go to the start screen. The first screen is chosen only when no selected
 * card number is saved.
 */
package app.login.nav;

import app.base.NavDirections;
import app.biometric.PermissionHandler;

import event.Event;

import jp.fenroro.base.BaseViewModel;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.ui.login.fragment.TermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import kotlin.text.StringsKt;

public final class TermsNavigationHandler2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TermsFragment this$0;

    public TermsNavigationHandler2(TermsFragment termsFragment) {
        super(1);
        this.this$0 = termsFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // The argument must be a non-null Boolean. Anything else fails on the cast or on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Logger.instance.log("ログイン：アプリ移行：ログイン画面遷移 " + booleanValue);
        if (booleanValue) {
            androidx.navigation.NavDirections target;
            // isBlank is true for an empty or whitespace-only value, so a card number made only of
            // spaces also leads to the first screen.
            if (StringsKt.isBlank(SaveData.SelectedCardNumber.INSTANCE.read())) {
                NavDirections.ActionToFirst action = NavDirections.toFirst();
                target = action;
                // This sits inside the true branch, so the value put is always true.
                action.arguments.put("ipassMigration", Boolean.valueOf(booleanValue));
            } else {
                NavDirections.ActionToLogin action2 = NavDirections.toLogin();
                target = action2;
                action2.arguments.put("ipassMigration", Boolean.valueOf(booleanValue));
            }
            // Navigation is not done here. The directions are wrapped in an Event and set as the
            // view model's message, and whatever observes that message performs the move.
            BaseViewModel model = this.this$0.getViewModel();
            model.getMutableMessage().setValue(new Event<>(target));
        } else {
            ((PermissionHandler) this.this$0.permissionChecker.getValue()).navigateToStartScreen();
        }
        return Unit.INSTANCE;
    }
}
