/*
 * Sends one suspending API 04 request for the card given at construction, passing that card's
 * number and security number.
 */
package app.login.viewmodel

import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.request.Request04

/**
 * Card 指定のカードで Api4 を呼び出す
 */
class PasscodeCardCountCoroutine(
    private val viewModel: CardRepositoryViewModel,
    private val card: Contents03.Card
) {
    suspend fun execute() =
        viewModel.run {
            repository.callApi04(Request04(card.number, card.securityNumber))
        }
}
