/*
 * Sends one API 04 request through LoginViewModel's repository, using the number and security
 * number of the card given at construction.
 */
package app.login.viewmodel

import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.request.Request04

/**
 * Api4 をカード番号とセキュリティ番号で呼び出す
 */
class SuccessApi03Coroutine(
    private val viewModel: LoginViewModel,
    private val card: Contents03.Card
) {
    suspend fun execute() =
        viewModel.run {
            // リポジトリを使用してAPI04を呼び出す
            repository.callApi04(Request04(card.number, card.securityNumber))
        }
}
