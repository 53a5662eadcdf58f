/*
 * Holds one API error: a message key, a title, dialog text and optional detail.
 */
package jp.fenroro.model.entity

data class ErrorEntity(
    /**
     * 表示するエラーメッセージのキー
     */
    val code: String,
    /**
     * 見出し、タイトル
     */
    val title: String,
    /**
     * ダイアログに表示するメッセージ
     */
    val message: String,
    /**
     * エラーの詳細
     */
    val detail: String?
)
