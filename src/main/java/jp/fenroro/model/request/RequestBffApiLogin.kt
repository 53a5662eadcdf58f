/*
 * Holds the credentials, device info and time zone for a login request, plus an optional nested
 * block of screen and action codes that stays null unless given.
 */
package jp.fenroro.model.request

/**
 * 認証用リクエスト（新APIログインリクエスト）
 */
data class RequestBffApiLogin(
        // ログインID
        val lginId: String,
        // パスワード
        val password: String,
        // デバイス情報
        val deviceInf: String,
        // タイムゾーン
        val timeZone: String,
        // ログインリクエスト（directAccessInf以下）
        val directAccessInf: DirectAccessInf? = null,
) {
    /**
     * Each field defaults to an empty string but is nullable, so a caller can still pass null
     * explicitly.
     */
    data class DirectAccessInf(
            // 画面ID
            val gamenId: String? = "",
            // 処理名
            val actionName: String? = "",
            // 機能区分
            val kinoKnd: String? = "",
            // 画面区分
            val gamenKnd: String? = "",
    )
}
