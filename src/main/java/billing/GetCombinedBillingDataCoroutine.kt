/*
 * Builds a Request06 from the control and security numbers in a Contents04 and returns the result
 * of callApi06 on the view model's repository.
 */
package billing

import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.Contents06
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.request.Request06

suspend fun getCombinedBillingDataCoroutine(
    viewModel: CombinedBillingViewModel,
    contents: Contents04
): MallResponse<Contents06> {
    // Only controlNo and securityNo are carried over, in that order; every other field of contents
    // is ignored.
    val request = Request06(contents.controlNo, contents.securityNo)
    return viewModel.mallApiRepository.callApi06(request)
}
