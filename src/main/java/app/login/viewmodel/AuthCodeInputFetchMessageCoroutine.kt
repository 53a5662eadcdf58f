/*
 * Fetches the time-limit notice for messageId from the static-contents repository, which it
 * resolves through Koin, and writes the message text into the owning AuthCodeInputViewModel's
 * notice. Any Throwable is logged and the notice is left unchanged.
 */
package app.login.viewmodel

import org.koin.java.KoinJavaComponent
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * 制限時間案内メッセージを取得して通知メッセージへ反映する
 */
class AuthCodeInputFetchMessageCoroutine(
    private val scope: CoroutineScope,
    private val messageId: String,
    private val owner: AuthCodeInputViewModel
) {
    internal suspend fun fetchMessage() {
        try {
            val repository: StaticContentsApiRepositoryInterface =
                KoinJavaComponent.get(StaticContentsApiRepositoryInterface::class.java)
            val messageObj = repository.fetchMessage(messageId)
            // This sets value rather than calling postValue, so it must run on the main thread.
            owner.mutableNotice.value = messageObj.message
        } catch (t: Throwable) {
            Logger.error("$t")
        }
    }
}
