package app.analytics;

/**
 * Screens without a fragment class of their own, named to {@link AnalyticsTracker#trackScreen}.
 */
public enum MenuId {
    CARD_IO,
    LOGIN_ANIMATION,
    INPUT_AUTH_CODE,
    SMS_INPUT_AUTH_CODE,
    FAILURE_INPUT_AUTH_CODE,
    NORMAL_TRANSITION_PUSH,
    MODAL_TRANSITION_PUSH,
    NEWS_INFO_DETAIL,
    CO00_0000,
    CO01_0000,
    CO02_0000,
    CO03_0000,
    MENU_CUSTOMER_SUPPORT,
    MENU_METHOD_PAYMENT,
    MENU_SWITCH_CARDS_APPLICATION,
    MENU_COURTESY_PRIVILEGE,
    MENU_APP_SETTINGS,
    MENU_PASSCODE_REGISTRATION_1,
    MENU_TERMS;

    /** The name the screen is matched under. */
    public String getName() {
        return name();
    }
}
