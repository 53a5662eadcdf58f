package app.splash.viewmodel

import jp.fenroro.model.entity.Contents14
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.request.Request14

// Suspend block that fetches the notice popup through API 14.
class GetNoticePopupCoroutine(private val viewModel: SplashViewModel) : suspend () -> MallResponse<Contents14> {
    /**
     * Sends a default Request14 through the view model's repository.
     */
    override suspend operator fun invoke() = viewModel.mallApiRepository.callApi14(
        Request14(),
    )
}
