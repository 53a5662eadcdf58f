package app.splash.viewmodel

import jp.fenroro.model.request.Request14

// Suspend block that fetches the notice popup through API 14.
class GetNoticePopupCoroutine(private val viewModel: SplashViewModel) {
    /**
     * Sends a default Request14 through the view model's repository.
     */
    suspend operator fun invoke() = viewModel.mallApiRepository.callApi14(
        Request14(),
    )
}
