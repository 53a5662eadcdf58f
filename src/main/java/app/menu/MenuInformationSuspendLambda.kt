/*
 * Wraps mall API 20 as a suspend function, building the request from crdKnrNo and crdSecNo.
 */
package app.menu

import jp.fenroro.model.entity.Contents20
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.request.Request20

class MenuInformationSuspendLambda(
    private val viewModel: MenuViewModel
) : suspend () -> MallResponse<Contents20> {

    override suspend fun invoke(): MallResponse<Contents20> {
        // The values are read on each invocation, so later data store changes apply.
        return viewModel.mallApiRepository.callApi20(
            Request20(
                crdKnrNo = viewModel.dataStore.crdKnrNo,
                secKaiinNo = viewModel.dataStore.crdSecNo
            )
        )
    }
}
