/*
 * Wraps the entered code in a request and passes it to the BFF e-mail code check through the SMS
 * view model's repository.
 */
package app.login.viewmodel

import jp.fenroro.model.request.RequestBffLoginEmailAuthCodeCheck

/**
 * メール認証コードチェックAPI
 * 入力された認証コードをチェックする
 */
class EmailAuthCodeCheckCoroutine(
    private val owner: AuthCodeSmsViewModel,
    private val authCode: String
) {
    suspend fun check() = owner.repository.callBffApiLoginEmailCodeCheck(RequestBffLoginEmailAuthCodeCheck(authCode))
}
