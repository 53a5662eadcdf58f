package app.menu

import jp.fenroro.model.request.Request20

class MenuInformationSuspendLambda(
    private val viewModel: MenuViewModel
) : suspend () -> Any? {

    /**
     * Card numbers are read from the data store on each invoke.
     */
    override suspend fun invoke(): Any? {
        return viewModel.mallApiRepository.callApi20(
            Request20(
                crdKnrNo = viewModel.dataStore.crdKnrNo,
                crdSecNo = viewModel.dataStore.crdSecNo
            )
        )
    }
}
