package app.login.viewmodel

import di.Resolver
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface
import kotlinx.coroutines.CoroutineScope
import util.Logger

/**
 * SMS用の制限時間案内メッセージを取得して通知メッセージへ反映する
 */
class SmsFetchMessageCoroutine(
    private val scope: CoroutineScope,
    private val messageId: String,
    private val owner: AuthCodeSmsViewModel
) {
    /**
     * Works like the email notice fetch but takes messageSms. It sets value on the main thread,
     * and failures are only logged.
     */
    internal suspend fun fetchMessage() {
        try {
            val repository: StaticContentsApiRepositoryInterface =
                Resolver.inject(StaticContentsApiRepositoryInterface::class.java).value
            val messageObj = repository.fetchMessage(messageId)
            owner.mutableNotice.value = messageObj.messageSms
        } catch (t: Throwable) {
            Logger.error("$t")
        }
    }
}
