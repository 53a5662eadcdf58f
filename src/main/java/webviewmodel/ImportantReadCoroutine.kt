package webviewmodel

import jp.fenroro.model.request.RequestImportantRead

/**
 * 既読ステータス変更通知API呼び出し用コルーチン
 *
 * @property owner viewModel
 * @property newsId 重要事項ID
 */
class ImportantReadCoroutine(private val owner: WebViewModel, private val newsId: String) {
    /**
     * As an invoke operator, this runs as instance() and returns the repository result.
     */
    suspend operator fun invoke() = owner.mallRepository.callApiImportantRead(
        RequestImportantRead(newsId)
    )
}
