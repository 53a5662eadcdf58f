/*
 * Holds the screen state for the SMS authentication-code step, using the same pattern of mutable
 * LiveData fields paired with read-only views. callBffSmsSendAuthCode sends one BFF SMS
 * send-auth-code call through the inherited callApi. updateSmsAuthCodeState posts the guide
 * message and the flags. mutableNotice is filled by SmsFetchMessageCoroutine.
 */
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
    @JvmField
    val mutablePhone = MutableLiveData<String>()

    /**
     * 認証コードヒント
     */
    @JvmField
    val mutableCodeHint = MutableLiveData<String>()
    /**
     * This is the same object as mutableCodeHint, typed as LiveData so observers cannot write to
     * it.
     */
    @JvmField
    val codeHint: LiveData<String> = mutableCodeHint

    /**
     * SMS送信案内メッセージ
     */
    @JvmField
    val mutableMessage3 = MutableLiveData<String>()
    @JvmField
    val message3: LiveData<String> = mutableMessage3

    /**
     * SMS送信可否
     */
    @JvmField
    val mutableSendDone = MutableLiveData<Boolean>()
    @JvmField
    val sendDone: LiveData<Boolean> = mutableSendDone

    /**
     * 認証コード入力後の送信ボタン表示可否
     */
    @JvmField
    val mutableSubmitEnabled = MutableLiveData<Boolean>()
    @JvmField
    val submitEnabled: LiveData<Boolean> = mutableSubmitEnabled


    /**
     * 再送ボタンの表示可否
     */
    @JvmField
    val mutableResendEnabled = MutableLiveData<Boolean>()
    @JvmField
    val resendEnabled: LiveData<Boolean> = mutableResendEnabled

    /**
     * 認証コード入力エラーのメッセージ表示領域の表示可否
     */
    @JvmField
    val mutableErrorVisible = MutableLiveData<Boolean>()
    @JvmField
    val errorVisible: LiveData<Boolean> = mutableErrorVisible

    /**
     * SMS送信制限時間案内メッセージ
     */
    @JvmField
    val mutableNotice = MutableLiveData<String>()
    @JvmField
    val notice: LiveData<String> = mutableNotice

    fun callBffSmsSendAuthCode() {
        // Passes a one-element array with the SMS call, under a fixed call name, to the inherited
        // callApi.
        callApi(
            arrayOf(BffCall(ApiType.BFF_SMS_SEND_AUTH_CODE) { repository.callBffSmsSendAuthCode() }),
            callName = "BFF_SMS_SEND_AUTH_CODE"
        )
    }

    /**
     * Posts from any thread. Resend is always enabled, and success sets both sendDone and
     * errorVisible. For example, success=true posts the message, true, true, true.
     */
    fun updateSmsAuthCodeState(message: String, success: Boolean) {
        mutableMessage3.postValue(message)
        mutableResendEnabled.postValue(true)
        mutableSendDone.postValue(success)
        mutableErrorVisible.postValue(success)
    }
}
