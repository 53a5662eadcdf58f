/*
 * Models one recommended shop. The snake_case JSON keys map to ids, rates, the name, the endpoint
 * and the image URL, while coupons and news are read under their own property names. Every
 * property is non-null, so the generated adapter rejects input that omits any of them or sets one
 * to null.
 */
package jp.fenroro.model.entity.laboon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendShops(
    @Json(name = "shop_id")
    val id: Int,
    @Json(name = "shop_type")
    val type: Int,
    @Json(name = "shop_name")
    val name: String,
    @Json(name = "rate")
    val rate: Int,
    @Json(name = "gold_rate")
    val goldRate: Int,
    @Json(name = "endpoint")
    val endPoint: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "incentive_type")
    val incentiveType: Int,
    val coupons: List<Coupons>,
    val news: List<News>
)
