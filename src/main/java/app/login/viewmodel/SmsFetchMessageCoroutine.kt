/*
 * Fetches the time-limit notice for messageId from the static-contents repository, resolved
 * through Koin, and writes its SMS text into the owning AuthCodeSmsViewModel's notice. Any
 * Throwable is logged and the notice is left unchanged.
 */
package app.login.viewmodel

import org.koin.java.KoinJavaComponent
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * SMS用の制限時間案内メッセージを取得して通知メッセージへ反映する
 */
class SmsFetchMessageCoroutine(
    private val scope: CoroutineScope,
    private val messageId: String,
    private val owner: AuthCodeSmsViewModel
) {
    internal suspend fun fetchMessage() {
        try {
            val repository: StaticContentsApiRepositoryInterface =
                KoinJavaComponent.get(StaticContentsApiRepositoryInterface::class.java)
            val messageObj = repository.fetchMessage(messageId)
            // Takes messageSms rather than message. It sets value directly, so it must run on the
            // main thread.
            owner.mutableNotice.value = messageObj.messageSms
        } catch (t: Throwable) {
            Logger.error("$t")
        }
    }
}
