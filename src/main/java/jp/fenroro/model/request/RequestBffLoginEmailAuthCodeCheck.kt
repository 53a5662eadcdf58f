package jp.fenroro.model.request

/**
 * 二次認証コード認証リクエスト
 */
data class RequestBffLoginEmailAuthCodeCheck(
        // 認証コード
        val authCd: String
)
