package app.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.call.ApiType
import api.call.BffCall
import api.call.MallApiViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.BffApiRepositoryInterface

/**
 * SMS送信
 */
class AuthCodeSmsViewModel(
    val repository: BffApiRepositoryInterface,
    dataStore: MallDataStore,
) : MallApiViewModel(dataStore) {
    /**
     * 入力された携帯電話番号
     */
    val mutablePhone = MutableLiveData<String>()

    /**
     * 認証コードヒント
     */
    val mutableCodeHint = MutableLiveData<String>()
    val codeHint: LiveData<String> = mutableCodeHint

    /**
     * SMS送信案内メッセージ
     */
    val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    /**
     * SMS送信可否
     */
    val mutableSendDone = MutableLiveData<Boolean>()
    val sendDone: LiveData<Boolean> = mutableSendDone

    /**
     * 認証コード入力後の送信ボタン表示可否
     */
    val mutableSubmitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = mutableSubmitEnabled


    /**
     * 再送ボタンの表示可否
     */
    val mutableResendEnabled = MutableLiveData<Boolean>()
    val resendEnabled: LiveData<Boolean> = mutableResendEnabled

    /**
     * 認証コード入力エラーのメッセージ表示領域の表示可否
     */
    val mutableErrorVisible = MutableLiveData<Boolean>()
    val errorVisible: LiveData<Boolean> = mutableErrorVisible

    /**
     * SMS送信制限時間案内メッセージ
     */
    val mutableNotice = MutableLiveData<String>()
    val notice: LiveData<String> = mutableNotice

    /**
     * Runs the SMS send-auth-code BFF call through the shared callApi path under the tag
     * BFF_SMS_SEND_AUTH_CODE.
     */
    fun callBffSmsSendAuthCode() {
        callApi(
            arrayOf(BffCall(ApiType.BFF_SMS_SEND_AUTH_CODE) { repository.callBffSmsSendAuthCode() }),
            callName = "BFF_SMS_SEND_AUTH_CODE"
        )
    }

    /**
     * Uses postValue, so it may be called from any thread. Observers get the values later on the
     * main thread, and two calls before delivery show only the last. Resend is enabled whatever
     * the outcome.
     */
    fun updateSmsAuthCodeState(message: String, success: Boolean) {
        mutableMessage.postValue(message)
        mutableResendEnabled.postValue(true)
        mutableSendDone.postValue(success)
        mutableErrorVisible.postValue(success)
    }
}
