/*
 * Sends one API 04 request built from the first card of the list only; an empty list makes execute
 * throw IndexOutOfBoundsException.
 */
package app.login.viewmodel

import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.request.Request04

/**
 * Card 先頭のカードで Api4 を呼び出す
 */
class PasscodeCardListCoroutine(
    private val viewModel: CardRepositoryViewModel,
    private val cards: List<Contents03.Card>
) {
    suspend fun execute() =
        viewModel.run {
            repository.callApi04(Request04(cards[0].number, cards[0].securityNumber))
        }
}
