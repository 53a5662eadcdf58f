/*
 * Holds the screen state for the e-mail authentication-code step as pairs of LiveData. In each
 * pair, the code writes the mutable field and observers read the same object through a read-only
 * LiveData view. callBffSendAuthEmail sends one BFF send-auth-code call through the inherited
 * callApi. updateAuthCodeState posts the guide message and the resend, sent and error flags
 * together. mutableNotice is filled separately by AuthCodeInputFetchMessageCoroutine.
 */
package app.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.call.ApiType
import api.call.BffCall
import api.call.MallApiViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.BffApiRepositoryInterface
import jp.fenroro.ui.login.fragment.LoginFragment

/**
 * メールアドレス送信
 */
class AuthCodeInputViewModel(
    val repository: BffApiRepositoryInterface,
    dataStore: MallDataStore,
) : MallApiViewModel(dataStore) {
    /**
     * 入力されたメールアドレス
     */
    @JvmField
    val mutableEmail = MutableLiveData<String>()

    /**
     * 認証コードヒント
     */
    @JvmField
    val mutableCodeHint = MutableLiveData<String>()
    /**
     * This is the same object as mutableCodeHint, exposed as LiveData so observers cannot write to
     * it.
     */
    @JvmField
    val codeHint: LiveData<String> = mutableCodeHint

    /**
     * メール送信案内メッセージ
     */
    @JvmField
    val mutableMessage2 = MutableLiveData<String>()
    @JvmField
    val message2: LiveData<String> = mutableMessage2

    /**
     * 送信可否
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
     * メール再送ボタンの表示可否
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
     * メール送信制限時間案内メッセージ
     */
    @JvmField
    val mutableNotice = MutableLiveData<String>()
    @JvmField
    val notice: LiveData<String> = mutableNotice

    fun callBffSendAuthEmail() {
        // Passes a one-element array holding the send-auth-code call, tagged with a fixed call
        // name, to the inherited callApi.
        callApi(
            arrayOf(BffCall(ApiType.BFF_SEND_AUTH_CODE) { repository.callBffApiSendAuthCode() }),
            callName = "BFF_SEND_AUTH_CODE"
        )
    }

    /**
     * Uses postValue, so it can be called from any thread. Resend is always enabled, and the
     * single visible flag sets both sendDone and errorVisible. For example, visible=false posts
     * the message, true, false, false.
     */
    fun updateAuthCodeState(message: String, visible: Boolean) {
        mutableMessage2.postValue(message)
        mutableResendEnabled.postValue(true)
        mutableSendDone.postValue(visible)
        mutableErrorVisible.postValue(visible)
    }

    /** The toolbar's back: back to the login screen, opened for a manual login (AuthCodeNavigationHandler). */
    fun backToMailAddressInput() = navigate(LoginFragment::class.java)
}
