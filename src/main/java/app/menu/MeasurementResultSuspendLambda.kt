package app.menu

import jp.fenroro.model.request.RequestGetMeasurementResult

/**
 * 計測結果
 */
class MeasurementResultSuspendLambda(
    private val viewModel: MenuMeasurementViewModel,
    private val request: RequestGetMeasurementResult
) : suspend () -> Any? {

    /**
     * Each call sends the request given at construction and returns the result untyped.
     */
    override suspend fun invoke(): Any? {
        return viewModel.serverRepository.callApiGetMeasurementResult(request)
    }
}
