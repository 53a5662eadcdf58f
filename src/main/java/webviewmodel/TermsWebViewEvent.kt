package webviewmodel

/**
 * What the terms web screen hands back when it closes.
 */
sealed class TermsWebViewEvent {
    /**
     * @param resultCode the activity result code (RESULT_OK when agreed, RESULT_CANCELED when closed)
     * @param loggedIn whether a login happened on the page before it closed
     */
    data class AgreeTermsEvent(val resultCode: Int, val loggedIn: Boolean) : TermsWebViewEvent()
}
