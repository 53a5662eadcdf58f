/*
 * Sends the chosen card's companyCode1 and controlNo to the intermediate server's login-info API
 * through the repository of the HomeViewModel it is given.
 */
package app.home

import app.brand.PushRequestFactory
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.request.RequestLoginInfo

/**
 * ログイン情報のAPIコールクラス。
 *
 * 現在のログイン情報をサーバに同期する。
 *
 * @param viewModel ホーム画面の ViewModel
 */
class LoginInfoCall(private val viewModel: HomeViewModel) {

    /**
     * Reads contents04 from PushRequestFactory's dataStore; a missing field, or no contents04 yet,
     * is sent as an empty string.
     */
    suspend fun call() = run {
        val factory = PushRequestFactory()
        val contents: Contents04? = factory.dataStore.contents04.value
        val companyCode1 = contents?.companyCode1 ?: ""
        val controlNo = factory.dataStore.contents04.value?.controlNo ?: ""
        val request = RequestLoginInfo(companyCode1, controlNo)
        viewModel.intermediateServerRepository.callApiLoginInfo(request)
    }

}
