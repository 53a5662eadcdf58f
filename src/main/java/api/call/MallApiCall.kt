/*
 * Runs one mall request and applies its result: resultCode 1 stores the contents, emits Success
 * and, for Contents01, logs analytics; otherwise the first error entry is thrown as
 * MallApiException. Every exception, cancellation included, is logged and rethrown to the caller.
 */
package api.call

import app.analytics.AnalyticsTracker
import app.error2.MallApiException
import event.Event
import jp.fenroro.model.entity.Contents01
import jp.fenroro.model.entity.ContentsEntity
import jp.fenroro.model.entity.MallResponse
import logging.Logger
import support.SessionInfo

class MallApiCall<T : ContentsEntity>(
    apiType: ApiType,
    val callBlock: suspend () -> MallResponse<T>,
) : ApiCall(apiType) {
    override suspend fun call(viewModel: MallApiViewModel): ApiCall {
        // Read before the request, so the exception carries the session that was current when the
        // call began.
        val sessionId = viewModel.dataStore.contents01.value?.sessionId
        try {
            val data = callBlock()
            if (data.resultCode == 1) {
                Logger.instance.log("Call : success $api")
                val contents = data.contents
                contents?.let { viewModel.dataStore.pushContents(it) }
                viewModel.resultState.value = Event(ApiCallState.Success(api, data))
                if (contents is Contents01) {
                    AnalyticsTracker.logApiCall(SessionInfo(contents.sessionId))
                }
            } else {
                // errors からエラーを取り出す
                data.errors?.getOrNull(0)?.also { errorEntity ->
                    throw MallApiException(
                        errorEntity.code,
                        errorEntity.title,
                        errorEntity.message,
                        errorEntity.detail,
                        sessionId,
                    )
                }
            }
        } catch (err: Throwable) {
            Logger.instance.log("ApiCall : onFailure $api  $err")
            throw err
        }
        Logger.instance.log("ApiCall : onSuccess $api")
        return this
    }
}
