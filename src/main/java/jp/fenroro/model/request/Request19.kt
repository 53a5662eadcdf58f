package jp.fenroro.model.request

/**
 * 二次認証コード認証リクエスト
 */
data class Request19(
        // カード番号
        val crdKnrNo: String,
        // 契約者番号
        val secKaiinNo: String,
        // osタイプ
        val os: String = "2",
)
