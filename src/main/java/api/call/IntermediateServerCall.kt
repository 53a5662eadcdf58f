package api.call

import event.Event
import jp.fenroro.model.entity.intermediate_server.IntermediateServerResponse
import jp.fenroro.model.entity.intermediate_server.MeasurementResultResponse
import logging.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * 中間サーバーへの API の呼び出しを行う
 */
internal class IntermediateServerCall(
    api: ApiType,
    private val apiCall: suspend () -> IntermediateServerResponse,
) : ApiCall(api) {

    /**
     * This throws only on cancellation. Every other failure is only logged, this is returned, and no resultState is
     * emitted, so observers see nothing.
     */
    override suspend fun call(viewModel: MallApiViewModel): ApiCall {
        try {
            val result = apiCall()
            when (api) {
                // OPTION_API reports success whatever result.code holds.
                ApiType.OPTION_API -> {
                    Logger.debug("Call : success $api")

                    // MallApiViewModel に成功レスポンスを伝え、各 Fragment の observer による処理を起動する
                    viewModel.resultState.value = Event(ApiCallState.Success(api, result))
                }
                ApiType.POST_MEASUREMENT_RESULT -> {
                    // code is compared as a string. Only "200" and "201" count as success.
                    if(result.code == "200" || result.code == "201") {
                        // 測定結果をデータストアに記録
                        viewModel.dataStore.measurementResult.value = (result as? MeasurementResultResponse)?.result

                        // MallApiViewModel に成功レスポンスを伝え、各 Fragment の observer による処理を起動する
                        viewModel.resultState.value = Event(ApiCallState.Success(api, result))
                    } else {
                        // A non-success code is only logged. No state is emitted.
                        Logger.debug("IntermediateServerCall：$api ${result.code}")
                    }
                }
                else -> {
                    if(result.code == "200" || result.code == "201") {
                        Logger.debug("Call : success $api")

                        // MallApiViewModel に成功レスポンスを伝え、各 Fragment の observer による処理を起動する
                        viewModel.resultState.value = Event(ApiCallState.Success(api, result))
                    } else {
                        Logger.debug("IntermediateServerCall：$api ${result.code}")
                    }
                }
            }
            Logger.debug("ApiCall : onSuccess $api")
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Any other Throwable from apiCall or from the state updates ends here and is not
            // propagated.
            Logger.error("ApiCall : onFailure $api  ${e.localizedMessage}")
        }
        return this
    }
}
