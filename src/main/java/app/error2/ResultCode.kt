/*
 * API response codes; fromCode finds one by code string, null otherwise.
 */
package app.error2

/**
 * APIのレスポンスコード定義
 */
enum class ResultCode(val code: String) {
    SUCCESS("0000"),
    R9999("9999"),
    R2000("2000");

    companion object {
        fun fromCode(code: String?): ResultCode? =
            values().find { it.code == code }
    }
}
