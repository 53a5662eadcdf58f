/*
 * Runs one suspending API 03 call through the view model's repository, sending a new,
 * argument-less Request03.
 */
package app.login.viewmodel

import jp.fenroro.model.request.Request03

/**
 * Api3 お客様情報照会
 */
class ContractInfoCoroutine(
    private val viewModel: LoginViewModel,
) {
    suspend fun execute() =
        viewModel.run {
            repository.callApi03(Request03())
        }
}
