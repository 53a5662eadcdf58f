/*
 * Holds a list of categories as a ContentsEntity; each category may carry a list of menu items,
 * and both nested types have Moshi adapters built for them.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

data class Contents20(
        val categoryList: List<Category>
) : ContentsEntity() {

    /**
     * Non-null String fields must be present and non-null in the JSON; nullable fields may be
     * missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
            val categoryType: String,
            val categoryName: String,
            val secCertificationFlag: String,
            val gamenId: String?,
            val mallParameter: MallParameter?,
            val linkURL: String?,
            val nativePageId: String?,
            val menuList: List<MenuItem>?
    )

    /**
     * Shares every Category field except menuList, so menu items do not nest further.
     */
    @JsonClass(generateAdapter = true)
    data class MenuItem(
            val menuType: String,
            val menuName: String,
            val secCertificationFlag: String,
            val gamenId: String?,
            val mallParameter: MallParameter?,
            val linkURL: String?,
            val nativePageId: String?
    )
}
