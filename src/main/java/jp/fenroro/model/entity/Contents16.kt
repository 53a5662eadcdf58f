/*
 * Holds the emergency notice list; only title and publicDate are required in each entry, the other
 * fields may be null.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

/**
 * 緊急お知らせ
 *
 */
data class Contents16 (
    // title：タイトル
    // url：項目クリック時の遷移先に利用。
    // urlType：I：アプリ内web遷移、E：外部web遷移、M：ステートメント、adult：アダルトコンテンツ
    // description：overviewの詳細に利用
    // publicDate：公開日時
    // 緊急お知らせ
    val emergencyNotice: List<EmergencyNotice>?
) : ContentsEntity() {

    /**
     * Asks Moshi to generate a JSON adapter for each list entry.
     */
    @JsonClass(generateAdapter = true)
    data class EmergencyNotice(
        val title: String,
        val url: String?,
        val urlType: String?,
        val description: String?,
        val publicDate: String,
        val mallParameter: MallParameter?
    )
}
