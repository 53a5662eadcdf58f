package app.login.viewmodel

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
