/*
 * Holds the login form as LiveData and drives the login flow. It reads saved settings to decide on
 * auto-login, takes credentials carried over from another app, and starts the API 01 login call
 * through the inherited callApi. Navigation is held back once: the first proceedTo only stores its
 * target in pendingDestination, and later calls navigate straight away.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import api.call.ApiType
import api.call.MallApiCall
import api.call.MallApiViewModel
import logging.Logger
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request01

class LoginViewModel(
    val repository: MallApiRepositoryInterface,
    dataStore: MallDataStore,
) : MallApiViewModel(dataStore) {
    // モック版のみテスト用のログインIDを初期値にする
    @JvmField
    val loginId = MutableLiveData<String?>(if ("cproduct" == "cmock") "TEST_USER_0001" else null)
    @JvmField
    val password = MutableLiveData<String>()
    @JvmField
    val loading = MutableLiveData<Boolean>()

    var savedLoginId: String? = null
    var savedPassword: String? = null

    var lastMessage: String? = null

    fun clearFields() {
        password.value = ""

        // The ID is cleared only when saving it is switched off; otherwise the stored ID stays in
        // the field.
        if (!SaveData.IsSaveLoginId.read()) {
            loginId.value = ""
        }
    }

    private var firstNavigationDone = false
    var pendingDestination: Class<*>? = null

    fun storeCredentials(id: String, pw: String?, crypto: Int) {
        // The predecessor app's cipher (by crypto) can't be had here: the values are taken as given.
        loginId.value = id
        Logger.log("ログイン：アプリ移行：ID=$loginId")
        // A null or empty pw leaves the current password value untouched.
        if (!pw.isNullOrEmpty()) {
            password.value = pw
            Logger.log("ログイン：アプリ移行：PW=$password")
        }
    }

    fun shouldAutoLogin(): Boolean {
        // The on/off flag and a non-manual setting must both hold; for example, AUTO_LOGIN with
        // the flag off gives false.
        if (!SaveData.IsAutoLogin.read()) return false
        return when (SaveData.AutoLogin.read()) {
            SaveData.AutoLoginSetting.BIOMETRIC,
            SaveData.AutoLoginSetting.PASS_CODE,
            SaveData.AutoLoginSetting.AUTO_LOGIN,
                -> true

            SaveData.AutoLoginSetting.MANUAL_LOGIN,
            SaveData.AutoLoginSetting.NONE,
                -> false
        }
    }

    fun proceedTo(target: Class<*>) {
        // The target is stored on every call, so pendingDestination holds the latest target even
        // after navigating.
        pendingDestination = target
        // 初回はログインアニメーション中のため遷移先の保持のみ行う
        if (!firstNavigationDone) {
            Logger.log("ログイン：遷移するけどログインアニメーション中")
            firstNavigationDone = true
        } else {
            navigate(target)
        }
    }

    fun requestLogin(
        id: String,
        pw: String,
    ) {
        // The credentials are kept before the call starts, so later steps can read them whatever
        // the call returns.
        savedLoginId = id
        savedPassword = pw

        callApi(
            MallApiCall(
                ApiType.API01,
                {
                    repository.callApi01(Request01(id, pw))
                },
            ),
            callName = "API01",
        )
    }
}
