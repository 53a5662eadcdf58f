/*
 * Ends the login session by sending an API02 request, built with no arguments, through the login
 * settings repository.
 */
package app.login.viewmodel

import jp.fenroro.model.request.Request02

/**
 * API02
 * ログインセッション終了
 */
class LogoutCoroutine(
    private val owner: LoginSettingViewModel,
) {
    internal suspend fun logout() =
        owner.repository.callApi02(Request02())
}
