/*
 * One click listener class serves many screens' back and close buttons. kind picks a switch
 * branch, and target is cast to that branch's fragment, dialog or view type, so a kind paired with
 * the wrong target throws ClassCastException. Most branches send an analytics event for the tapped
 * button and then pop navigation or delegate to the target's own back handling. Kind 5 also halts
 * async work and logs out, and kind 11 may ask for confirmation first.
 */
package app.progress;

import android.view.View;

import androidx.lifecycle.b0_2;

import e1.j_2;
import e1.m_2;
import e1.t_2;

import api.call.ApiCall;
import api.call.ApiType;
import api.call.MallApiCall;
import api.call.MallApiViewModel;

import app.analytics.AnalyticsTracker;
import app.dialog.DialogBuilder;
import app.externalurl.MenuParentModel;
import app.logging.Logger;
import app.login.nav.AppUtils;
import app.login.viewmodel.AsyncViewModel;
import app.login.viewmodel.LoginSettingViewModel;
import app.login.viewmodel.LogoutCoroutine;
import app.navigation.AuthCodeInputDirections;
import app.screens.AppScreen;
import app.screens.AppSettingsMenuScreen;
import app.screens.AuthCodeFailureScreen;
import app.screens.AuthCodeInputScreen;
import app.screens.BenefitsMenuScreen;
import app.screens.CameraPermissionScreen;
import app.screens.CardSwitchMenuScreen;
import app.screens.CustomerInfoViewChangeScreen;
import app.screens.InstallmentPaymentMenuScreen;
import app.screens.LoginSettingScreen;
import app.screens.LoginSettingsMenuScreen;
import app.screens.NoticeDetailScreen;
import app.screens.SmsAuthScreen;
import app.screens.TermsMenuScreen;
import app.signup.webview.CancelAction;
import app.signup.webview.CompleteAction;

import java.util.Objects;

import jp.co.toyota_finance.ts3.R;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.ui.zennerex.ZennerexShopStoresFragment;
import jp.fenroro.ui.zennerex.ZennerexTopMenuFragment;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;
import jp.fenroro.ui.login.fragment.AuthCodeSmsFragment;
import jp.fenroro.ui.login.fragment.LoginSettingFragment;
import jp.fenroro.ui.login.fragment.TermsWebViewFragment;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import jp.fenroro.ui.menu.fragment.MenuLoginSettingFragment;
import jp.fenroro.ui.news.popinfo.PopinfoMessageViewEx;
import jp.fenroro.ui.signup.fragment.SignUp03Fragment;
import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;
import jp.fenroro.ui.web.fragment.NewsWebViewFragment;
import jp.fenroro.ui.web.fragment.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

import qd.b1_2;

/**
 * Shared click listener; {@code kind} selects which screen's button is handled
 * and {@code target} is the owning fragment, dialog or view.
 */
public final class ClickHandler implements android.view.View.OnClickListener {

    /**
     * 0 to 12 each select a branch. Any other value, including a negative one, reaches the default
     * WebViewFragment branch.
     */
    public final int kind;
    public final Object target;

    /**
     * target is not checked here. Each branch's checkNotNullParameter rejects a null target only
     * when a click arrives.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is ignored; only kind and target decide the action.
     */
    @Override
    public void onClick(View it) {
        switch (kind) {
            // Progress dialog close button. It does the same as a back-key release in
            // BackKeyListener: the callback runs if set.
            case 0: {
                ProgressDialogFragment this$0 = (ProgressDialogFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.onCloseCallback != null) {
                    this$0.onCloseCallback.invoke();
                }
                break;
            }
            // Both shop-related fragments only pop their nested back stack and send no analytics
            // event.
            case 1: {
                ZennerexShopStoresFragment this$0 = (ZennerexShopStoresFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.popNestedBackStack();
                break;
            }
            case 2: {
                ZennerexTopMenuFragment this$0 = (ZennerexTopMenuFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.popNestedBackStack();
                break;
            }
            // The analytics event depends on the indicator: visible means the input screen's back
            // button, otherwise the failure screen's. It then navigates to login rather than
            // popping.
            case 3: {
                AuthCodeInputFragment this$0 = (AuthCodeInputFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppScreen authCodeScreen = this$0.getBinding().indicator.getVisibility() == View.VISIBLE ?
                        new AuthCodeInputScreen.AuthTapButton.AuthBackButton() :
                        new AuthCodeFailureScreen.FailureTapButton.FailureBackButton();
                AnalyticsTracker.INSTANCE.sendEvent(authCodeScreen);
                m_2 navController = androidx.activity.m_2.w(this$0);
                AuthCodeInputDirections.NavDirection action = AuthCodeInputDirections.toLogin();
                // Marks this as an ordinary back, so the login destination can tell it apart from
                // other arrivals through the same direction.
                action.setIsNormalBack(true);
                navController.o(action);
                break;
            }
            case 4: {
                AuthCodeSmsFragment this$0 = (AuthCodeSmsFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsTracker.INSTANCE.sendEvent(new SmsAuthScreen.AuthButton.BackButton());
                androidx.activity.m_2.w(this$0).p();
                break;
            }
            // Back from login settings. Async work is halted, a logout call is started, auto login
            // is switched off, and then the view model navigates.
            case 5: {
                LoginSettingFragment this$0 = (LoginSettingFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsTracker.INSTANCE.sendEvent(new LoginSettingScreen.LoginTapButton.LoginBackButton());
                AsyncViewModel asyncViewModel = this$0.getAsyncViewModel();
                // The flag is raised before the job is cancelled. A job that is null is simply
                // skipped.
                asyncViewModel.stopped = true;
                b1_2 job = asyncViewModel.job;
                if (job != null) {
                    // stop the running job
                    job.V(null);
                }
                LoginSettingViewModel loginSettingViewModel = this$0.getViewModel();
                // Throws at once if the view model is null, before anything is logged or called.
                Objects.requireNonNull(loginSettingViewModel);
                Logger.INSTANCE.log("ログイン：ログアウト");
                LogoutCoroutine targetCoroutine = new LogoutCoroutine(loginSettingViewModel, null);
                MallApiCall apiCall = new MallApiCall(ApiType.API02, targetCoroutine);
                // mask 12: both flags take their default values
                MallApiViewModel.callApi$default(loginSettingViewModel, new ApiCall[]{apiCall}, "API02", false, false, 12, null);
                // Written directly after callApi returns; this line does not wait for the logout
                // result.
                SaveData.IsAutoLogin.INSTANCE.write(false);
                loginSettingViewModel.navigate(LoginSettingViewModel.class);
                break;
            }
            // Back from the terms web view. loggedIn is stored under the key given in the
            // fragment's arguments, but only when both the entry and its handle exist; the pop
            // happens either way.
            case 6: {
                TermsWebViewFragment this$0 = (TermsWebViewFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                m_2 navController = androidx.activity.m_2.w(this$0);
                j_2 navBackStackEntry = navController.k();
                if (navBackStackEntry != null) {
                    b0_2 savedStateHandle = navBackStackEntry.a();
                    if (savedStateHandle != null) {
                        String key = this$0.getArgs().getKey();
                        Intrinsics.checkNotNullExpressionValue(key, "args.key");
                        savedStateHandle.d(key, this$0.loggedIn);
                    }
                }
                navController.p();
                break;
            }
            // The parent menu's name picks the analytics event from six string resources, and the
            // first match wins. When no name matches, or there is no state, no event is sent but
            // navigation still pops.
            case 7: {
                MenuListFragment this$0 = (MenuListFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MenuParentModel menuParentModel = this$0.getViewModel().state.d();
                // Stays null when the state holds no value. areEqual(null, text) is false, so
                // every branch is skipped.
                String parentName = null;
                if (menuParentModel != null) {
                    parentName = menuParentModel.name;
                }
                AppScreen screen;
                if (Intrinsics.areEqual(parentName, this$0.getString(R.string.mn01_0000_customer_support))) {
                    screen = new CustomerInfoViewChangeScreen.CustomerInfoTapButton.CustomerInfoBackButton();
                } else if (Intrinsics.areEqual(parentName, this$0.getString(R.string.mn13_0000_method_payment))) {
                    screen = new InstallmentPaymentMenuScreen.InstallmentTapButton.InstallmentBackButton();
                } else if (Intrinsics.areEqual(parentName, this$0.getString(R.string.mn14_0000_switch_cards_application))) {
                    screen = new CardSwitchMenuScreen.MenuButton.MenuBackButton();
                } else if (Intrinsics.areEqual(parentName, this$0.getString(R.string.mn04_0000_courtesy_privilege))) {
                    screen = new BenefitsMenuScreen.BenefitsTapButton.BenefitsBackButton();
                } else if (Intrinsics.areEqual(parentName, this$0.getString(R.string.mn06_0000_app_settings))) {
                    screen = new AppSettingsMenuScreen.MenuTapButton.MenuBackButton();
                } else if (Intrinsics.areEqual(parentName, this$0.getString(R.string.mn07_0000_terms))) {
                    screen = new TermsMenuScreen.TermsMenuButton.TermsBackButton();
                } else {
                    screen = null;
                }
                if (screen != null) {
                    AnalyticsTracker.INSTANCE.sendEvent(screen);
                }
                androidx.activity.m_2.w(this$0).p();
                break;
            }
            case 8: {
                MenuLoginSettingFragment this$0 = (MenuLoginSettingFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The view model is only checked for null and not otherwise used.
                Objects.requireNonNull(this$0.getViewModel());
                AnalyticsTracker.INSTANCE.sendEvent(new LoginSettingsMenuScreen.LoginSettingsTapButton.LoginSettingsBackButton());
                androidx.activity.m_2.w(this$0).p();
                break;
            }
            case 9: {
                PopinfoMessageViewEx this$0 = (PopinfoMessageViewEx) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                break;
            }
            // Stores true under the key SignUp03 through AppUtils before popping, so the value is
            // set by the time navigation changes.
            case 10: {
                SignUp03Fragment this$0 = (SignUp03Fragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsTracker.INSTANCE.sendEvent(new CameraPermissionScreen.CameraPermissionButton.CameraPermissionBackButton());
                AppUtils.setSavedStateValue(this$0, "SignUp03", true);
                androidx.activity.m_2.w(this$0).p();
                break;
            }
            case 11: {
                SignUpWebViewFragment this$0 = (SignUpWebViewFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The log line carries the current stage and the pending result. Either one prints
                // as null when absent.
                StringBuilder message = new StringBuilder().append("新規利用登録：戻るボタン ")
                        .append(this$0.currentStage).append(' ');
                t_2 pending = this$0.pendingResult;
                Logger.INSTANCE.log(message.append(pending != null ? pending.a() : null).toString());
                // The keyboard is hidden on both paths, before the dialog or the pop.
                AppUtils.hideKeyboard(this$0.getWebView());
                // When isFirstLoad is true, back asks for confirmation instead of popping, and the
                // dialog's actions decide what follows. Otherwise navigation pops at once.
                if (this$0.isFirstLoad) {
                    SignUpWebViewFragment.Stage stage = this$0.currentStage;
                    // The stage-specific analytics event is sent only when a stage is set.
                    if (stage != null) {
                        AnalyticsTracker.INSTANCE.sendEvent(stage.backUrlLoader);
                    }
                    DialogBuilder.Builder builder = new DialogBuilder.Builder();
                    builder.messageResId = R.string.login_dialog_message19;
                    builder.positiveResId = R.string.button_ok;
                    builder.negativeResId = R.string.dialog_button_cancel;
                    builder.positiveAction = new CompleteAction(this$0);
                    builder.negativeAction = new CancelAction(this$0);
                    builder.build().show(this$0);
                } else {
                    androidx.activity.m_2.w(this$0).p();
                }
                break;
            }
            // News web view. The fragment's own handleBack does all the work and no event is sent
            // here.
            case 12: {
                NewsWebViewFragment this$0 = (NewsWebViewFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.handleBack();
                break;
            }
            // Catches every kind other than 0 to 12. It sends the notice close event, then lets
            // the web view fragment handle back.
            default: {
                WebViewFragment this$0 = (WebViewFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsTracker.INSTANCE.sendEvent(new NoticeDetailScreen.NoticeDetailButton.NoticeDetailCloseButton());
                this$0.handleBackPress();
            }
        }
    }

}
