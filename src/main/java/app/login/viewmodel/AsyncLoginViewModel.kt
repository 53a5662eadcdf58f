/*
 * Handles BFF login and logout for the login flow. callBffLogin sends the login request in
 * viewModelScope after a connectivity check. It posts SuccessAll or Failure, then Finish, to
 * resultState, but only while stopped is false. After login, the gamenId stored in
 * dataStore.bffLogin decides the next screen through resolveNextScreen, resolveLoginDestination
 * and buildAfrWebArgs. asyncLogout runs two logout calls in parallel, and a small attempt counter
 * with reset and incrementAttempts reports when two attempts have been used.
 */
package app.login.viewmodel

import androidx.lifecycle.viewModelScope
import api.call.ApiCallState.Failure
import api.call.ApiCallState.Finish
import api.call.ApiCallState.SuccessAll
import api.call.ApiType
import api.call.BffCall
import api.call.MallApiViewModel
import app.base.LogEntry
import app.base.PerformanceLog
import app.brand.NetworkChecker
import app.error2.BlankMessageException
import app.ui.progress.ActionTarget
import app.web.event.MallType
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import event.Event
import jp.fenroro.TabRootFragment
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.BffApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request02
import jp.fenroro.model.request.RequestBffApiLogin
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment
import jp.fenroro.ui.web.WebType
import jp.fenroro.ui.web.fragment.WebViewFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.TimeZone
import logging.Logger
import org.koin.java.KoinJavaComponent
import org.koin.java.KoinJavaComponent.inject
import webscript.MpScreenIds

class AsyncLoginViewModel(
    private val repository: BffApiRepositoryInterface,
    dataStore: MallDataStore,
) : MallApiViewModel(dataStore) {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Failures registered through addObserver; reset leaves this list untouched.
     */
    val observers = mutableListOf<Failure>()
    private var session: Job? = null
    private var attempts = 0
    /**
     * Read only by resolveNextScreen and cleared by reset; when true, a gamenId that matches no
     * listed screen still leads to TabRootFragment.
     */
    private var bypassLogin = false
    private val connection: NetworkChecker = KoinJavaComponent.get(NetworkChecker::class.java)

    /** 処理中断 */
    private var stopped = false

    // 別画面に遷移するログインコード
    companion object {
        private const val authCodeScreenCode = "LOG1-1_02"    // 認証コード入力画面へ遷移
        private const val webViewScreenCode = "LOG1-1_11"    // Web 画面へ遷移
    }


    /**
     * 失敗した API 呼び出しを登録する
     */
    fun addObserver(failure: Failure) {
        observers.add(failure)
    }


    /**
     * ログイン後の遷移先を返す
     *
     * @return  遷移先
     */
    fun resolveLoginDestination(): Class<*> =
        if (dataStore.bffLogin.value?.gamenId == "LOG1-1_02") {
            // Only the auth-code screen id routes elsewhere; every other value, including a null
            // gamenId, falls back to TabRootFragment.
            AuthCodeInputFragment::class.java
        } else {
            //　その他
            TabRootFragment::class.java
        }

    /*
     * ナビゲーション:別画面遷移
     * afrUrl がある場合に Web 画面への遷移先を返す
     */
    fun buildAfrWebArgs(): ActionTarget? =
        dataStore.bffLogin.value?.afrUrl?.let {
            // Yields null when afrUrl is absent; the third argument is "1" only when gamenId
            // equals the web-view code, otherwise "0".
            WebType.Mall(
                it,
                null,
                if (dataStore.bffLogin.value?.gamenId == "LOG1-1_11") "1" else "0",
                MallType.Premium,
                true
            ).let { ActionTarget.WebViewArgsBuilder(it) }
        }


    /**
     * ログイン後に遷移すべき画面を判定する
     *
     * @note 次画面には三種類ある
     *        1. LOG1-1_02                     AuthCodeInputFragment
     *        2. LOG1-1_11                     WebViewFragment
     *        3. モール画面ID、またはログイン省略時  TabRootFragment
     */
    fun resolveNextScreen(): Class<*>? {
        // Branch order decides ties: the two explicit codes are tested before the mall-id list and
        // bypassLogin, so "LOG1-1_11" gives WebViewFragment even when bypassLogin is true.
        val gamenId = dataStore.bffLogin.value?.gamenId
        return when {
            // 別画面に遷移する
            authCodeScreenCode == gamenId -> AuthCodeInputFragment::class.java
            webViewScreenCode == gamenId -> WebViewFragment::class.java
            gamenId in MpScreenIds.mpScreenIds -> TabRootFragment::class.java
            bypassLogin -> TabRootFragment::class.java
            else -> null  // ログイン後は何もしない
        }
    }


    /**
     * BFF ログイン API を非同期で呼び出し、結果を通知する
     */
    fun callBffLogin(
        gamenId: String,
        custId: String,
        passwd: String,
        sendKey: String,
    ) {
        viewModelScope.launch {
            val callApi = BffCall(
                ApiType.BFF_LOGIN,
                { repository.callBffApiLogin(RequestBffApiLogin(custId, passwd, sendKey, TimeZone.getDefault().id, RequestBffApiLogin.DirectAccessInf(gamenId))) },
            )
            runCatching {
                // 呼び出せない状態のときは少し待ってからエラーにする
                if (!connection.isOnline()) {
                    // Going offline ends in onFailure like any API error, because the exception is
                    // thrown inside runCatching.
                    delay(1L)
                    throw BlankMessageException()
                }

                callApi.call(this@AsyncLoginViewModel)
            }.onSuccess {
                // Each result post is skipped while stopped is true, so an interrupted flow
                // receives neither the result nor the trailing Finish, which is posted after
                // success or failure.
                if (!stopped) {
                    PerformanceLog.recordLog(LogEntry.LoginRecord.LoginStep5)
                    resultState.value = Event(SuccessAll("BFF_LOGIN"))
                }
            }.onFailure {
                if (!stopped) {
                    // The failed BffCall is passed in the list, so a listener gets the exact call
                    // that failed.
                    resultState.value = Event(Failure("BFF_LOGIN", it, listOf(callApi), true))
                }
            }.also { if (!stopped) resultState.value = Event(Finish("BFF_LOGIN")) }
        }
    }


    /**
     * CMS と BFF のログアウトを並行して行い、両方の完了後に onComplete を呼ぶ
     * 失敗した場合は何もしない
     */
    fun asyncLogout(onComplete: () -> Unit) {
        // Resolved lazily through Koin on first access, which happens inside the coroutine.
        val repository4: MallApiRepositoryInterface by inject(MallApiRepositoryInterface::class.java)
        viewModelScope.launch {
            runCatching {
                // If either async call throws, its sibling is cancelled and runCatching swallows
                // the error, so onComplete is skipped.
                coroutineScope { // 呼び出し元がキャンセルされるとこのブロックがキャンセルされる

                    val cmsLogout = async {
                        repository4.callApi02(Request02())
                    }

                    val bffLogout = async {
                        repository.callBffApiLogout()
                    }

                    // Both calls already run concurrently; awaiting them in sequence only ensures
                    // that onComplete follows both.
                    cmsLogout.await()
                    bffLogout.await()
                    Logger.debug("閉じるボタン：ログアウト完了")
                    onComplete()
                }
            }
        }
    }

    // 以下、リトライ
    /**
     * 試行回数が上限に達しているかを返す。
     *
     * @return 試行回数が2回以上の場合はtrue、それ以外の場合はfalse。
     */
    fun isRetryLimitReached(): Boolean {
        // This is true once attempts reaches 2, for example after two incrementAttempts() calls following
        // reset().
        return attempts >= 2
    }

    // 試行回数と状態をリセットするメソッド
    fun reset() {
        // Clears every retry-related flag at once; call it before a fresh login attempt.
        attempts = 0
        stopped = false
        session = null
        bypassLogin = false
    }

    // 試行回数を1増やすメソッド
    fun incrementAttempts() {
        // There is no upper bound; any count of 2 or more reports the limit as reached.
        attempts += 1
    }


}
