package jp.fenroro.model.request

/**
 * 二次認証コード再送リクエスト
 */
data class Request20(
        // カード番号
        val crdKnrNo: String,
        // 契約者番号
        val secKaiinNo: String,
        // osタイプ
        val os: String = "2",
        // アプリバージョン
        val appVersion: String = "4.0.1".split(".").take(3).joinToString("."),
)
