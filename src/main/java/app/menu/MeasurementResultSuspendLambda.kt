/*
 * Wraps a measurement-result API call as a suspend function that callers can invoke when needed.
 */
package app.menu

import jp.fenroro.model.entity.intermediate_server.MeasurementResultResponse
import jp.fenroro.model.request.RequestGetMeasurementResult

/**
 * 計測結果
 */
class MeasurementResultSuspendLambda(
    private val viewModel: IntermediateServerViewModel,
    private val request: RequestGetMeasurementResult
) : suspend () -> MeasurementResultResponse {

    override suspend fun invoke(): MeasurementResultResponse {
        // Each invocation repeats the call with the same request given at construction.
        return viewModel.serverRepository.callApiGetMeasurementResult(request)
    }
}
