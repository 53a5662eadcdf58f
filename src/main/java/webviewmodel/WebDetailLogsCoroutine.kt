package webviewmodel

import jp.fenroro.model.request.RequestWebDetailLogs

/**
 * 画面遷移ログAPI呼び出し用コルーチン
 *
 * @property owner viewModel
 * @property logs ログ情報
 */
class WebDetailLogsCoroutine(private val owner: WebViewModel, private val logs: RequestWebDetailLogs) {
    /**
     * Forwards the given logs object to the repository unchanged and returns its result.
     */
    suspend operator fun invoke() = owner.repository.callApiWebDetailLogs(logs)
}
