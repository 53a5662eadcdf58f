/*
 * Sends analytics from app screens, events, API parameters and stored card data to Firebase
 * Analytics, and some of them to POPinfo as well. The String form of sendScreen turns a fragment's
 * simple class name or a MenuId name into a FirebaseScreenName. The private overload then logs a
 * Firebase screen_view and, when that screen carries a fanship key, a POPinfo event. Both screen
 * paths store the screen they logged in currentScreen, which onMenuItemSelected later puts into
 * footer tap events sent through sendEvent. Every path gets its Context from the lazily injected
 * Koin context, and user data comes from the Koin-resolved MallDataStore.
 */
package app.analytics;

import android.content.Context;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.ParametersBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.iridge.popinfo.sdk.Popinfo;
import jp.iridge.popinfo.sdk.data.PopinfoEventItem;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.model.entity.Contents04;

import app.screens.AppScreen;
import app.screens.FooterScreen;

import org.koin.java.KoinJavaComponent;
import support.ParamMapNormalizer;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import logging.Logger;

/**
 * Every member is static. INSTANCE serves only as a receiver for a few of those static calls, so
 * the class holds no per-instance state.
 */
public final class AnalyticsTracker {

    /**
     * The last screen logged by sendScreen (tag plus name, without modeSuffix and not truncated)
     * or by sendWebScreen (the truncated Webview string). It stays null until one of them runs,
     * and onMenuItemSelected reads it.
     */
    public static String currentScreen;

    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Turns each map entry into its own Firebase event, named by the key and carrying one
     * parameter with that same key and the truncated value. For example, {"a"="x"} logs event "a"
     * with a="x". An empty map logs only the debug line.
     */
    public static void logApiCall(ParamMapNormalizer params) {
        Logger.Companion.log("sendApiLog : " + params.buildParams());
        for (Map.Entry<String, String> entry : params.buildParams().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(INSTANCE.getContext());
            ParametersBuilder bundle = new ParametersBuilder();
            String v = INSTANCE.truncate(value);
            bundle.param(key, v);
            firebaseAnalytics.logEvent(key, bundle.getBundle());
        }
    }

    public static void sendEvent(AppScreen event) {
        // Only the Firebase half depends on a non-blank screen title. The event name comes from
        // eventName(), the single parameter name from describe(), and the parameter value from
        // getDetail().
        if (!StringsKt.isBlank(event.getScreenTitle())) {
            // 40 max length.
            String prefix = event.eventName();
            if (prefix.length() > 40) {
                prefix = prefix.substring(0, 40);
            }
            // 40 max length.
            String describe = event.describe();
            if (describe.length() > 40) {
                describe = describe.substring(0, 40);
            }
            // 100 max length.
            String v = truncate(event.getDetail());

            Logger.Companion.log("sendEvent : " + prefix + " : " + describe + " : " + v);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            ParametersBuilder bundle = new ParametersBuilder();
            bundle.param(describe, v);
            firebaseAnalytics.logEvent(prefix, bundle.getBundle());
        }

        // The POPinfo half runs whether or not the Firebase half above did. Its event name is the
        // keys of the screen's events joined with dots, screen first: "footer.tap.home".
        List<FanshipEvent> events = event.getEvents();
        // With no events there is no POPinfo name to build, so the method ends here. The Firebase
        // event above may already have been sent.
        if (events.isEmpty()) {
            return;
        }
        StringBuilder name = new StringBuilder();
        List<PopinfoEventItem> list = new ArrayList<>();
        // Worked example: events A(value1=(a,1), value2=(b,2)) and B(value1=(c,3)) give the name
        // "A.B" and the items [(a,1),(b,2)]. Here (c,3) is dropped because the list already holds
        // two items.
        for (FanshipEvent fanship : events) {
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(fanship.getKey());
            // At most two items go with the event: the first two pairs of the events, in order.
            // A pair is added only when both its key and value are non-blank.
            for (Pair<String, String> pair : Arrays.asList(fanship.getValue1(), fanship.getValue2())) {
                if (pair != null && list.size() < 2
                        && !StringsKt.isBlank(pair.getFirst()) && !StringsKt.isBlank(pair.getSecond())) {
                    list.add(new PopinfoEventItem(pair.getFirst(), pair.getSecond()));
                }
            }
        }
        String eventName = name.toString();

        // The name must have at least three dot-separated parts, where the first two are word
        // characters only. "footer.tap.home" passes. "footer.tap", with no third part, is not sent
        // to POPinfo at all.
        if (!new Regex("\\w+\\.\\w+\\..*").matches(eventName)) {
            return;
        }

        Logger.Companion.log("Event：" + eventName + " " + (list.isEmpty() ? null : list));

        // POPinfo receives null rather than an empty list when no pair qualified.
        Popinfo.trackEvent(getContext(), eventName, (list.isEmpty() ? null : list));
    }

    /**
     * Uses the fragment's simple class name as the key into sendScreen's table, so renaming a
     * fragment class silently stops its screen tracking. The mode suffix is empty.
     */
    public static void trackFragment(Fragment fragment) {
        String name = fragment.getClass().getSimpleName();
        sendScreen(name, "");
    }

    /**
     * Same as trackFragment, but the key is the MenuId's name.
     */
    public static void trackScreen(MenuId screenName) {
        sendScreen(screenName.getName(), "");
    }

    /**
     * The first branch that matches wins. Each branch builds a FirebaseScreenName from a screen
     * label, a tag, and an optional FanshipEvent that becomes the POPinfo event. Some tags are
     * passed through companion.applyModeSuffix with a flag, and others are used as they are. A
     * name not listed here leaves screen null, so nothing is logged and currentScreen keeps its
     * old value.
     */
    public static void sendScreen(String screenName, String modeSuffix) {
        FirebaseScreenName.Companion companion = FirebaseScreenName.Companion;
        FirebaseScreenName screen;

        if (Intrinsics.areEqual(screenName, "PermissionsCheckFragment")) {
            screen = new FirebaseScreenName("010000_アプリ使用情報許諾", "PER", null);
        } else if (Intrinsics.areEqual(screenName, "TermsFragment")) {
            screen = new FirebaseScreenName("000000_規約_アプリ利用規約", "TER", new FanshipEvent("check", null, null));
        } else if (Intrinsics.areEqual(screenName, "FirstFragment")) {
            screen = new FirebaseScreenName("000000_初回起動", "WEL", new FanshipEvent("logincheck", null, null));
        } else if (Intrinsics.areEqual(screenName, "PasscodeInputFragment")) {
            screen = new FirebaseScreenName("000000_パスコード_入力", "LP", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.CARD_IO.getName())) {
            screen = new FirebaseScreenName("030000_初回ログイン_カード読み込み", "REG", new FanshipEvent("camera", null, null));
        } else if (Intrinsics.areEqual(screenName, "SignUp03Fragment")) {
            screen = new FirebaseScreenName("030100_初回ログイン_カメラへのアクセス許可", "REG", null);
        } else if (Intrinsics.areEqual(screenName, "LoginFragment")) {
            // Sends the saved-login-ID flag as the text "true" or "false" in the "check" item of
            // the POPinfo login event.
            String valueOf = String.valueOf(SaveData.IsSaveLoginId.INSTANCE.read().booleanValue());
            screen = new FirebaseScreenName("000000_ログイン_ID・PW入力", "LOG", new FanshipEvent("login", new Pair<>("check", valueOf), null));
        } else if (Intrinsics.areEqual(screenName, "LoginSettingFragment")) {
            screen = new FirebaseScreenName("010000_ログイン_ログイン設定", "LOG", new FanshipEvent("loginsetting", null, null));
        } else if (Intrinsics.areEqual(screenName, "CardSelectFragment")) {
            screen = new FirebaseScreenName("020000_ログイン_カード選択", "LOG", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.LOGIN_ANIMATION.getName())) {
            screen = new FirebaseScreenName("050000_ローディング画面_ログイン前", "LOG", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.INPUT_AUTH_CODE.getName())) {
            screen = new FirebaseScreenName("060000_認証コード入力画面", "LOG", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.SMS_INPUT_AUTH_CODE.getName())) {
            screen = new FirebaseScreenName("180000_SMS認証入力画面", "LOG", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.FAILURE_INPUT_AUTH_CODE.getName())) {
            screen = new FirebaseScreenName("070000_認証コード入力失敗画面", "LOG", null);
        } else if (Intrinsics.areEqual(screenName, "HomeFragment")) {
            // Builds the card item as "name brand grade", separated by single spaces. For example,
            // name "N", brand "B" and grade "G" give "N B G". A null name becomes "", but a null
            // brand or grade is appended as the text "null" by StringBuilder.
            Contents04 value = (Contents04) dataStore.getContents04().getValue();
            String cardName = null;
            if (value != null) {
                StringBuilder s = new StringBuilder();
                String name = value.getName();
                if (name == null) {
                    name = "";
                }
                cardName = s.append(name)
                        .append(' ')
                        .append(value.getBrandName())
                        .append(' ')
                        .append(value.getGradeName()).toString();
            }
            // When no Contents04 is stored, cardName stays null and String.valueOf turns it into
            // the text "null", so the card item is still sent.
            String valueOf = String.valueOf(cardName);
            screen = new FirebaseScreenName(
                    "000000_請求_トップ", companion.applyModeSuffix("TS", true),
                    new FanshipEvent("home", new Pair<>("card", valueOf), null));
        } else if (Intrinsics.areEqual(screenName, "Point00Fragment")) {
            screen = new FirebaseScreenName("060000_ポイント_トップ", companion.applyModeSuffix("TS", true), new FanshipEvent("point", null, null));
        } else if (Intrinsics.areEqual(screenName, "Point01Fragment")) {
            screen = new FirebaseScreenName("060100_ポイント_失効予定ポイント明細", companion.applyModeSuffix("TS", true), new FanshipEvent("soonexpire", null, null));
        } else if (Intrinsics.areEqual(screenName, "Point02Fragment")) {
            screen = new FirebaseScreenName("060200_ポイント_獲得履歴", companion.applyModeSuffix("TS", true), new FanshipEvent("totalpoint", null, null));
        } else if (Intrinsics.areEqual(screenName, "CombinedBillingRootFragment")) {
            screen = new FirebaseScreenName("090000_合算請求_トップ", companion.applyModeSuffix("TS", true), null);
        } else if (Intrinsics.areEqual(screenName, "NewsWebViewFragment")) {
            screen = new FirebaseScreenName("100000_ポップアップお知らせ詳細", "TS", null);
        } else if (Intrinsics.areEqual(screenName, "FavoriteFragment")) {
            screen = new FirebaseScreenName(
                    "000000_販売店情報_帰属店・お気に入り店_一覧", companion.applyModeSuffix("SH", false),
                    new FanshipEvent("dealer", null, null));
        } else if (Intrinsics.areEqual(screenName, "NewsPushFragment")) {
            screen = new FirebaseScreenName("000000_プッシュ通知_一覧", "PU", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.NORMAL_TRANSITION_PUSH.getName())) {
            screen = new FirebaseScreenName("010000_プッシュ通知_詳細_", "PU", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.MODAL_TRANSITION_PUSH.getName())) {
            screen = new FirebaseScreenName("020000_プッシュ通知_モーダル詳細_", "PU", null);
        } else if (Intrinsics.areEqual(screenName, "NewsInfoFragment")) {
            screen = new FirebaseScreenName("000000_お知らせ_一覧", "IF", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.NEWS_INFO_DETAIL.getName())) {
            screen = new FirebaseScreenName("010000_お知らせ_詳細_", "IF", null);
        } else if (Intrinsics.areEqual(screenName, MenuId.CO00_0000.getName())) {
            screen = new FirebaseScreenName("000000_コーチマーク_契約請求_カレンダー切替", companion.applyModeSuffix("CO", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.CO01_0000.getName())) {
            screen = new FirebaseScreenName("010000_コーチマーク_契約請求_カレンダースワイプ", companion.applyModeSuffix("CO", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.CO02_0000.getName())) {
            screen = new FirebaseScreenName("020000_コーチマーク_契約請求_金額非表示", companion.applyModeSuffix("CO", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.CO03_0000.getName())) {
            screen = new FirebaseScreenName("030000_コーチマーク_契約請求_カード切替", companion.applyModeSuffix("CO", false), null);
        } else if (Intrinsics.areEqual(screenName, "CoachMarkFragment")) {
            screen = new FirebaseScreenName("000000_コーチマーク_合算請求_カレンダー", "CT", null);
        } else if (Intrinsics.areEqual(screenName, "MenuTopFragment")) {
            screen = new FirebaseScreenName(
                    "000000_メニュー_トップ", companion.applyModeSuffix("MN", false),
                    new FanshipEvent("menu", null, null));
        } else if (Intrinsics.areEqual(screenName, MenuId.MENU_CUSTOMER_SUPPORT.getName())) {
            screen = new FirebaseScreenName("010000_メニュー_お客さま情報の照会_変更", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.MENU_METHOD_PAYMENT.getName())) {
            screen = new FirebaseScreenName("130000_メニュー_お支払い方法_リボ_分割", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.MENU_SWITCH_CARDS_APPLICATION.getName())) {
            screen = new FirebaseScreenName("140000_メニュー_カード切替_各種お申し込み", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.MENU_COURTESY_PRIVILEGE.getName())) {
            screen = new FirebaseScreenName(
                    "040000_メニュー_優待・特典", companion.applyModeSuffix("MN", false),
                    new FanshipEvent("benefits", null, null));
        } else if (Intrinsics.areEqual(screenName, MenuId.MENU_APP_SETTINGS.getName())) {
            screen = new FirebaseScreenName("060000_メニュー_アプリの設定", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, "MenuLoginSettingFragment")) {
            screen = new FirebaseScreenName("060100_メニュー_ログイン設定", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.MENU_PASSCODE_REGISTRATION_1.getName()) || Intrinsics.areEqual(screenName, "PasscodeRegistFragment")) {
            screen = new FirebaseScreenName("060101_メニュー_パスコード登録_1回目", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, "MenuPasscodeRegistReInputFragment") || Intrinsics.areEqual(screenName, "PasscodeRegistReInputFragment")) {
            screen = new FirebaseScreenName("060102_メニュー_パスコード登録_2回目", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, "MenuPasscodeChangeFragment")) {
            screen = new FirebaseScreenName("060104_メニュー_パスコード変更_1回目", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, "MenuPasscodeChangeReInputFragment")) {
            screen = new FirebaseScreenName("060105_メニュー_パスコード変更_2回目", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, MenuId.MENU_TERMS.getName())) {
            screen = new FirebaseScreenName("070000_メニュー_規約", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, "LicenceWebViewFragment")) {
            screen = new FirebaseScreenName("070200_メニュー_ライセンス", companion.applyModeSuffix("MN", false), null);
        } else if (Intrinsics.areEqual(screenName, "ZennerexTopMenuFragment")) {
            screen = new FirebaseScreenName("000000_ココイコ_トップ", "KI", null);
        } else if (Intrinsics.areEqual(screenName, "ZennerexShopStoresFragment")) {
            screen = new FirebaseScreenName("010000_ココイコ_ショップ詳細", "KI", null);
        } else {
            screen = null;
        }

        if (screen != null) {
            sendScreen(screen, modeSuffix);
        }
    }

    /**
     * Sends screen_name as tag + name + modeSuffix, cut to 100 characters. For example, tag "LOG"
     * with name "020000_ログイン_カード選択" and an empty suffix gives "LOG020000_ログイン_カード選択".
     */
    private static void sendScreen(FirebaseScreenName event, String modeSuffix) {
        String v = INSTANCE.truncate(event.getTag() + event.getName() + modeSuffix);
        Logger.Companion.log("sendScreen : " + v);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(INSTANCE.getContext());
        ParametersBuilder bundle = new ParametersBuilder();
        bundle.param("screen_name", v);
        firebaseAnalytics.logEvent("screen_view", bundle.getBundle());

        // currentScreen leaves out modeSuffix and is not truncated, so footer events name the
        // screen without the suffix.
        currentScreen = event.getTag() + event.getName();

        FanshipEvent fanship = event.getFanship();
        // Screens without a FanshipEvent, or with a blank key, produce no POPinfo event. Unlike
        // sendEvent, the key alone is the event name and no dot-pattern check applies.
        if (fanship != null) {
            String key = fanship.getKey();
            if (!StringsKt.isBlank(key)) {
                List<PopinfoEventItem> parts = new ArrayList<>();

                Pair value1 = fanship.getValue1();
                String key1 = null;
                if (value1 != null) {
                    key1 = (String) value1.getFirst();
                }
                boolean isEmpty1 = true;
                // The first item is added when value1's key is non-null and non-blank. Its value
                // may still be null, since only the key is checked.
                if (key1 != null && !StringsKt.isBlank(key1)) {
                    isEmpty1 = false;
                }

                if (!isEmpty1) {
                    Pair value2 = fanship.getValue1();
                    String k = null;
                    if (value2 != null) {
                        k = (String) value2.getFirst();
                    }
                    Pair value3 = fanship.getValue1();
                    String v2 = null;
                    if (value3 != null) {
                        v2 = (String) value3.getSecond();
                    }
                    parts.add(new PopinfoEventItem(k, v2));

                    boolean isEmpty2 = true;
                    Pair value4 = fanship.getValue2();
                    String key2 = null;
                    if (value4 != null) {
                        key2 = (String) value4.getFirst();
                    }
                    // value2 is considered only after value1 was added, so a screen with just
                    // value2 set sends no items. For example, the login screen sends "login" with
                    // [(check,"true")].
                    if (key2 != null && !StringsKt.isBlank(key2)) {
                        isEmpty2 = false;
                    }
                    if (!isEmpty2) {
                        Pair value5 = fanship.getValue2();
                        String k2 = null;
                        if (value5 != null) {
                            k2 = (String) value5.getFirst();
                        }
                        Pair value6 = fanship.getValue2();

                        String v3 = null;
                        if (value6 != null) {
                            v3 = (String) value6.getSecond();
                        }
                        parts.add(new PopinfoEventItem(k2, v3));
                    }
                }

                Logger.Companion.log("Screen：" + key + " " + (parts.isEmpty() ? null : parts));

                // As in sendEvent, POPinfo gets null instead of an empty list.
                Popinfo.trackEvent(getContext(), key, (parts.isEmpty() ? null : parts));
            }
        }
    }

    /**
     * Reads the stored Contents04 once and sets ten user properties from its fields. When nothing
     * is stored, every property is set to null instead of keeping an earlier value. The context
     * comes from the caller, not from the injected one.
     */
    public static void sendUserProperties(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Contents04 value = (Contents04) dataStore.getContents04().getValue();

        Logger.Companion.log("sendUserProperty : " + (value != null));

        String customerNo = value != null ? value.getCustomerNo() : null;
        // 顧客番号
        firebaseAnalytics.setUserProperty("property_005_顧客番号", customerNo);

        String digit4Byte = value != null ? value.getDigit4Byte() : null;
        // カード会員番号下４桁
        firebaseAnalytics.setUserProperty("property_006_カード会員番号下4桁", digit4Byte);

        String companyCode = value != null ? value.getCompanyCode() : null;
        // カード会社コード
        firebaseAnalytics.setUserProperty("property_010_カード会社コード", companyCode);

        String formCode = value != null ? value.getFormCode() : null;
        // カード提携方式コード
        firebaseAnalytics.setUserProperty("property_011_カード提携方式コード", formCode);

        String companyCode1 = value != null ? value.getCompanyCode1() : null;
        // カード提携会社コード1
        firebaseAnalytics.setUserProperty("property_012_カード提携会社コード1", companyCode1);

        String companyCode2 = value != null ? value.getCompanyCode2() : null;
        // カード提携会社コード2
        firebaseAnalytics.setUserProperty("property_013_カード提携会社コード2", companyCode2);

        String brandCode = value != null ? value.getBrandCode() : null;
        // カードブランド
        firebaseAnalytics.setUserProperty("property_014_カードブランド", brandCode);

        String gradeCode = value != null ? value.getGradeCode() : null;
        // カードグレード
        firebaseAnalytics.setUserProperty("property_015_カードグレード", gradeCode);

        String controlNo = value != null ? value.getControlNo() : null;
        // カード管理番号
        firebaseAnalytics.setUserProperty("property_022_カード管理番号", controlNo);

        String representativeNo = value != null ? value.getRepresentativeNo() : null;
        // 代表カード管理番号
        firebaseAnalytics.setUserProperty("property_023_代表カード管理番号", representativeNo);
    }

    /**
     * Resolved from Koin when the class is initialised, so the Koin module must already be running
     * before any member of this class is first used.
     */
    public static final MallDataStore dataStore = KoinJavaComponent.get(MallDataStore.class);

    /**
     * The Context is resolved from Koin only on the first getContext() call.
     */
    public static final Lazy<Context> context = KoinJavaComponent.inject(Context.class);

    /**
     * Logs a web page as a screen_view named "Webview:" plus the URL, cut to 100 characters,
     * unless the URL contains one of the ignoredUrlFragments.
     */
    public static void sendWebScreen(String url) {
        // URLs containing any of these fragments are not tracked
        String[] fragments = ignoredUrlFragments;
        int length = fragments.length;
        for (int i = 0; i < length; ++i) {
            // This is a plain, case-sensitive substring test, so a fragment anywhere in the URL,
            // not only at its end, causes a skip.
            if (StringsKt.contains(url, fragments[i], false)) {
                return;
            }
        }

        String formatted = String.format("Webview:%s", Arrays.copyOf(new Object[] { url }, 1));

        String v = truncate(formatted);
        Logger.Companion.log("sendWebScreen : " + v);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        ParametersBuilder bundle = new ParametersBuilder();
        bundle.param("screen_name", v);
        firebaseAnalytics.logEvent("screen_view", bundle.getBundle());
        // Unlike sendScreen, currentScreen here keeps the prefixed, truncated string. For example,
        // "local/help.html" is stored as "Webview:local/help.html".
        currentScreen = v;
    }

    public static Context getContext() {
        return (Context) context.getValue();
    }

    /**
     * Keeps the first 100 chars and returns shorter strings unchanged. A 130-char string comes
     * back as its first 100 chars. Length is counted in Java chars.
     */
    public static String truncate(String str) {
        if (str.length() > 100) {
            str = str.substring(0, 100);
        }
        return str;
    }

    /**
     * Substrings checked by sendWebScreen. A URL containing any one of them is not logged.
     */
    public static final String[] ignoredUrlFragments = {"licenses.html", "https://"};  // fragments for urls

    /**
     * Maps the footer item's visible title to a tap event, passing in the last screen logged. An
     * empty string is used when no screen has been logged yet. The titles must match exactly, so a
     * title not listed here, or a change to one of them, sends nothing.
     */
    public static void onMenuItemSelected(MenuItem item) {
        FooterScreen.FooterTapButton footerTapButton;

        String str = "";
        if (currentScreen != null) {
            str = currentScreen;
        }

        CharSequence title = item.getTitle();
        if (Intrinsics.areEqual(title, "ホーム")) {
            footerTapButton = new FooterScreen.FooterTapButton.FooterHomeButton(str);
        } else if (Intrinsics.areEqual(title, "ポイント")) {
            footerTapButton = new FooterScreen.FooterTapButton.FooterPointButton(str);
        } else if (Intrinsics.areEqual(title, "キャンペーン")) {
            footerTapButton = new FooterScreen.FooterTapButton.FooterCampaignButton(str);
        } else if (Intrinsics.areEqual(title, "メニュー")) {
            footerTapButton = new FooterScreen.FooterTapButton.FooterMenuButton(str);
        } else {
            footerTapButton = null;
        }

        if (footerTapButton != null) {
            // The Firebase and POPinfo sending itself happens in sendEvent, using the button's own
            // event data.
            INSTANCE.sendEvent(footerTapButton);
        }
    }
}
