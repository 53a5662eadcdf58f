package jp.fenroro.model.request

/**
 * 二次認証コード再送リクエスト
 */
data class RequestBffSecondCertification(
        // 遷移元パス
        val afrGamenId: String
)
