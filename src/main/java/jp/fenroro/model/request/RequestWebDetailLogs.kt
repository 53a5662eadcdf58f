package jp.fenroro.model.request

/**
 * 多目的ログ取得リクエスト
 * @property appId 共通アプリID
 * @property customerCode 顧客コード
 * @property lastFourCardDigits クレジットカード番号下4桁
 * @property extractData 抽出データ
 * @property cardCode 券面コード
 * @property creditCardName 券面名称
 * @property cardBrand 券面ブランド
 * @property cardGrade カードグレード
 */
data class RequestWebDetailLogs(
    val appId: String,
    val customerCode: String,
    val lastFourCardDigits: String,
    val extractData: String,
    val creditCardName: String,
    val cardCode: String = "",
    val cardBrand: String = "",
    val cardGrade: String = "",
) {
    /**
     * リクエストパラメタ（空の値は除外）
     * @return 整形されたリクエストパラメタ文字列
     */
    val params: String
        get() = mapOf(
            "app_id" to appId,
            "customer_code" to customerCode,
            "last_four_card_digits" to lastFourCardDigits,
            "extract_data" to extractData,
            "credit_card_name" to creditCardName,
            "card_code" to cardCode,
            "card_brand" to cardBrand,
            "card_grade" to cardGrade,
        ).filterNot { (_, value) ->
            value.isEmpty()
        }.let(::parseParams)
}
