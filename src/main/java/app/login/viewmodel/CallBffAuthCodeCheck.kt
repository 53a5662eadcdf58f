/*
 * Extension that sends the entered auth code to the BFF check API.
 */
package app.login.viewmodel

import jp.fenroro.model.request.RequestBffAuthCodeCheck

suspend fun AuthCodeInputViewModel.callBffAuthCodeCheck(authCode: String) =
    repository.callBffApiAuthCodeCheck(RequestBffAuthCodeCheck(authCode))
