package app.login.viewmodel

import api.call.ApiType
import api.call.MallApiCall
import jp.fenroro.model.request.Request04

/**
 * API04を呼び出す
 * カード情報取得コルーチン
 */
class CardInfoApiCoroutine(
    private val owner: CardSelectViewModel,
    private val cardNumber: String,
    private val securityNumber: String
) {
    /**
     * Calls API04 with the given card and security numbers and returns the repository result as
     * is.
     */
    internal suspend fun getCardInfo() =
        owner.repository.callApi04(Request04(cardNumber, securityNumber))
}

/**
 * Logs in with the chosen card: its card information (API04). On success the screen saves the card
 * and goes on with the login.
 */
fun CardSelectViewModel.loginWithCard(cardNumber: String, securityNumber: String) =
    callApi(
        MallApiCall(ApiType.API04) { CardInfoApiCoroutine(this, cardNumber, securityNumber).getCardInfo() },
        callName = ApiType.API04.name,
        dismissWhenBack = false,
    )
