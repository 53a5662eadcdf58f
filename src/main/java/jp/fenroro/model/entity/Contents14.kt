/*
 * Holds the popup list of a contents response; popupList itself may be null, and each Popup is
 * Serializable.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * ポップアップ
 */
data class Contents14 (
    /**
     * ポップアップリスト
     *
     * popupId：ポップアップID
     * popupAction：ポップアップアクション
     * title：タイトル
     * message：お知らせチェック文言
     * url：遷移先URL
     * readManagement：既読管理
     */
    val popupList: List<Popup>?
) : ContentsEntity() {

    /**
     * Moshi code generation is requested here; Contents14_PopupJsonAdapter reads and writes this
     * class.
     */
    @JsonClass(generateAdapter = true)
    data class Popup(
        val popupId: String,
        val popupAction: String,
        val title: String,
        val message: String,
        val url: String?,
        val readManagement: String
    ) : Serializable
}
