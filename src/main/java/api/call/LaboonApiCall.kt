/*
 * Runs one Laboon request: a response without Message is stored and emitted as Success on the view
 * model, while a thrown error or a Message takes the catch, which logs it and may emit a
 * placeholder response. Cancellation propagates, and every other path returns this.
 */
package api.call

import event.Event
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.laboon.LaboonResponse
import jp.fenroro.model.entity.laboon.RecommendBannerResponse
import jp.fenroro.model.entity.laboon.RecommendShopResponse
import logging.Logger
import kotlin.coroutines.cancellation.CancellationException

class LaboonApiCall(
    apiType: ApiType,
    val callBlock: suspend () -> BaseResponse,
) : ApiCall(apiType) {
    override suspend fun call(viewModel: MallApiViewModel): ApiCall {
        try {
            val data = callBlock()
            (data as LaboonResponse).Message?.also {
                throw Exception(data.Message)
            }
            viewModel.dataStore.pushLaboonData(data)
            viewModel.resultState.value = Event(ApiCallState.Success(api, data))
        } catch (err: Throwable) {
            // Rethrown so that coroutine cancellation is not reported as an API failure.
            if (err is CancellationException) throw err
            Logger.instance.log("ApiCall : onFailure $api  $err")
            // Only the two recommend APIs report failure, as a Success carrying the message; other
            // APIs emit nothing, and only cancellation is rethrown.
            val errorData = when (api) {
                ApiType.LABOON_RECOMMEND_BANNER -> RecommendBannerResponse(title = null, info = null, Message = err.message)
                ApiType.LABOON_RECOMMEND_SHOP -> RecommendShopResponse(shops = null, Message = err.message)
                else -> null
            }
            if (errorData != null) {
                viewModel.resultState.value = Event(ApiCallState.Success(api, errorData))
            }
            return this
        }
        Logger.instance.log("ApiCall : onSuccess $api")
        return this
    }
}
