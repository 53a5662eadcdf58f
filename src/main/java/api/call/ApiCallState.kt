/*
 * Sealed set of states that a batch of API calls reports to observers; each state except Success
 * carries the batch name, and Failure also carries the error, the calls and the back-key rule.
 */
package api.call

import jp.fenroro.model.entity.BaseResponse

sealed class ApiCallState {

    data class Start(val callName: String) : ApiCallState()

    data class FirstSuccess(val callName: String) : ApiCallState()

    data class Success(val api: ApiType, val response: BaseResponse) : ApiCallState()

    data class SuccessAll(val callName: String) : ApiCallState()

    data class Failure(
        val callName: String,
        val error: Throwable,
        val calls: List<ApiCall>,
        val isErrorDialogDismissWhenBack: Boolean
    ) : ApiCallState()

    data class Finish(val callName: String) : ApiCallState()

}
