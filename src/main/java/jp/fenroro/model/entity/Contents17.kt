/*
 * Link entry with required url, urlType, imageUrl and mallParameter.
 */
package jp.fenroro.model.entity

data class Contents17(
    override val url: String,
    val urlType: String,
    val imageUrl: String,
    override val mallParameter: MallParameter
) : ContentsEntity(), UrlAndMallParam
