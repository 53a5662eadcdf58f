package jp.fenroro.model.request

/**
 * 契約選択リクエスト
 */
data class RequestBffApiContractSelect(
        // カード番号
        val crdKnrNo: String,
        // 会員番号
        val seckaiinNo: String,
        // 契約番号
        val secKykKnrNo: String? = null,
)
