package jp.fenroro.model.request

/**
 * 認証コード認証リクエスト
 */
data class RequestBffAuthCodeCheck(
        // 認証コード
        val authCd: String
)
