/*
 * Runs a batch of ApiCall objects one after another in the view model scope and reports progress
 * as ApiCallState events on a LiveData. A run posts Start, then FirstSuccess once the first call
 * returns, then SuccessAll, or Failure when showError is set, and Finish last. An offline check
 * comes first, and when offline the run fails before Start. Each ApiCall receives this view model
 * when it is called.
 */
package api.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.brand.NetworkChecker
import app.brand.QueuedLiveData
import app.error2.BlankMessageException
import event.Event
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.MallDataStore
import kotlin.concurrent.withLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.java.KoinJavaComponent
import java.util.concurrent.locks.ReentrantLock

abstract class MallApiViewModel(
    val dataStore: MallDataStore
) : BaseViewModel() {

    /**
     * Looked up from Koin at construction, so a NetworkChecker binding must exist before any
     * subclass is created.
     */
    private val networkChecker: NetworkChecker =
        KoinJavaComponent.get(NetworkChecker::class.java)

    /**
     * Writable side of result, which observers see read-only.
     */
    internal val resultState: QueuedLiveData<Event<ApiCallState>> =
        QueuedLiveData()
    val result: LiveData<Event<ApiCallState>> = resultState

    companion object {

        /**
         * Gives the name carried by every state of a run: the caller's name, or, when that is
         * empty, the array's contentToString, which is the bracketed, comma-separated toString of
         * each call.
         */
        private fun callNameOf(callName: String, calls: Array<ApiCall>): String {
            return if(callName.isEmpty()) calls.contentToString() else callName
        }

    }

    /**
     * @param callName イベントにつける名前。
     *                 成功でも失敗でもこのイベントは発行される。
     * @param showError 失敗した際に通知を発行する
     * @param dismissWhenBack (失敗した際)エラーダイアログをBackキーでdismissできる許可を与える
     * @return the run, for a caller that waits for it
     */
    fun callApi(
        calls: Array<ApiCall>,
        callName: String = "",
        showError: Boolean = true,
        dismissWhenBack: Boolean = true
    ): Job {
        Logger.log("callApi：callName：$callName")

        return viewModelScope.launch {

            runCatching {
                // When offline the run throws before Start, so observers get Failure (if
                // showError) and Finish without Start or FirstSuccess.
                if(!networkChecker.isOnline()) {
                    delay(1)
                    throw BlankMessageException()
                }

                postState(ApiCallState.Start(callNameOf(callName, calls)))

                var onceSendFirst = false
                // The flag and the lock make FirstSuccess go out at most once per run, after the
                // first call returns; later calls find the flag already set.
                val locker = ReentrantLock()
                // each call is awaited inside its own scope before the next one starts
                val deferreds = calls.map { call ->
                    coroutineScope {
                        async {
                            call.call(this@MallApiViewModel).apply {
                                locker.withLock {
                                    if (!onceSendFirst) {
                                        postState(ApiCallState.FirstSuccess(callNameOf(callName, calls)))
                                        onceSendFirst = true
                                    }
                                }
                            }
                        }
                    }
                }
                // Every deferred is already complete here, and awaitAll only gathers the
                // responses. A failing call has already thrown out of its coroutineScope into
                // runCatching, so the calls after it in the array never start.
                deferreds.awaitAll()

            }.onSuccess { responses ->

                postState(ApiCallState.SuccessAll(callNameOf(callName, calls)))

            }.onFailure { error ->

                if(showError)
                    // With showError false, a failure posts no state of its own, and only Finish
                    // follows.
                    postState(ApiCallState.Failure(callNameOf(callName, calls), error, calls.toList(), dismissWhenBack))

            }
            // Posted after either branch, so Finish follows both success and failure.
            postState(ApiCallState.Finish(callNameOf(callName, calls)))
        }
    }

    /** One call alone; the same run as the array form. */
    fun callApi(
        call: ApiCall,
        callName: String = "",
        showError: Boolean = true,
        dismissWhenBack: Boolean = true
    ) = callApi(arrayOf(call), callName, showError, dismissWhenBack)

    fun postState(state: ApiCallState) {
        // Each state is wrapped in a new Event before it is set on resultState.
        resultState.value = Event(state)
    }

}
