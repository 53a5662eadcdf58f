/*
 * Runs one suspending API 02 logout call through the view model's repository with an argument-less
 * Request02.
 */
package app.login.viewmodel

import jp.fenroro.model.request.Request02

/**
 * Api2 ログアウト
 */
class LogoutCoroutine2(
    private val viewModel: LoginViewModel,
) {
    suspend fun execute() =
        viewModel.run {
            repository.callApi02(Request02())
        }
}
