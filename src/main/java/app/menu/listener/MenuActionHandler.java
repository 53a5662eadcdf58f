/*
 * Handles a tap on a menu row. Web rows are navigated through their transition type. Native rows
 * are routed by page id to a view model action, the system settings page for this app, or the
 * licence screen. After routing, the row's parent name is compared with localized group titles to
 * pick an analytics event, and rows under any other group send none.
 */
package app.menu.listener;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.AnalyticsTracker;
import app.analytics.FanshipService;
import app.externalurl.MenuChildNativeModel;
import app.externalurl.MenuChildWebModel;
import app.externalurl.MenuItem2;
import jp.fenroro.R;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.progress.BaseFragmentKt;
import app.screens.AppSettingsMenuScreen;
import app.screens.BenefitsMenuScreen;
import app.screens.CardSwitchMenuScreen;
import app.screens.CustomerInfoViewChangeScreen;
import app.screens.InstallmentPaymentMenuScreen;
import app.screens.TermsMenuScreen;
import app.screens.AppScreen;

public final class MenuActionHandler extends Lambda<Unit> implements Function1<MenuItem2, Unit> {
    public final MenuListFragment fragment;

    public MenuActionHandler(MenuListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MenuItem2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof MenuChildWebModel) {
            // Web items carry their destination in transitionType; the remaining navigate
            // arguments are passed unchanged as null, false and true.
            BaseFragmentKt.navigate(fragment, ((MenuChildWebModel) it).transitionType, null, false, true);
        } else if (it instanceof MenuChildNativeModel) {
            String id = ((MenuChildNativeModel) it).nativePageId;
            // This is a string switch written out by hashCode, with an equals check inside each
            // case. "01" hashes to 48*31+49 = 1537, "03" to 1539 and "04" to 1540. An id that
            // collides fails its equals check and breaks out, and ids with no case do nothing.
            switch (id.hashCode()) {
                case 1537:
                    if (!id.equals("01")) break;
                    fragment.getViewModel().tapButton(2);
                    break;
                case 1539: {
                    if (!id.equals("03")) break;
                    // Open this app's page in the system settings
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:jp.fenroro"));
                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task rather
                    // than on this app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                    break;
                }
                case 1540:
                    if (!id.equals("04")) break;
                    // Uses the navigation controller that hosts this fragment, with an action that
                    // carries no arguments.
                    NavHostFragment.findNavController(fragment)
                            .navigate(new ActionOnlyNavDirections(R.id.action_to_licence));
            }
        }

        // Analytics runs for every item, web or native, even when a native id matched no case. The
        // screen code is derived from the item's name.
        String screenCode = FanshipService.Companion.toServiceCode(it.getName());
        String parentName = it.getParentName();
        AppScreen obj;

        // Parent names are compared against strings resolved from resources at tap time. They
        // match only when the menu data uses the same titles as the app's current resources. Each
        // branch builds a screen-specific titled event from the item name and screen code.
        if (Intrinsics.areEqual(parentName, fragment.getString(R.string.mn01_0000_customer_support))) {
            obj = new CustomerInfoViewChangeScreen.CustomerInfoTapButton.CustomerInfoTitledButton(it.getName(), screenCode);
            AnalyticsTracker.INSTANCE.sendEvent(obj);
        } else if (Intrinsics.areEqual(parentName, fragment.getString(R.string.mn13_0000_method_payment))) {
            obj = new InstallmentPaymentMenuScreen.InstallmentTapButton.InstallmentTitledButton(it.getName(), screenCode);
            AnalyticsTracker.INSTANCE.sendEvent(obj);
        } else if (Intrinsics.areEqual(parentName, fragment.getString(R.string.mn14_0000_switch_cards_application))) {
            obj = new CardSwitchMenuScreen.MenuButton.TitledMenuButton(it.getName(), screenCode);
            AnalyticsTracker.INSTANCE.sendEvent(obj);
        } else if (Intrinsics.areEqual(parentName, fragment.getString(R.string.mn04_0000_courtesy_privilege))) {
            obj = new BenefitsMenuScreen.BenefitsTapButton.BenefitsTitledButton(it.getName(), screenCode);
            AnalyticsTracker.INSTANCE.sendEvent(obj);
        } else if (Intrinsics.areEqual(parentName, fragment.getString(R.string.mn06_0000_app_settings))) {
            obj = new AppSettingsMenuScreen.MenuTapButton.MenuTitledButton(it.getName(), screenCode);
            AnalyticsTracker.INSTANCE.sendEvent(obj);
        } else if (Intrinsics.areEqual(parentName, fragment.getString(R.string.mn07_0000_terms))) {
            obj = new TermsMenuScreen.TermsMenuButton.TermsTitledButton(it.getName(), screenCode);
            AnalyticsTracker.INSTANCE.sendEvent(obj);
        }

        return Unit.INSTANCE;
    }
}
