package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON store_id and store_name map to shopId and shopName; other keys use the property names.
 */
@JsonClass(generateAdapter = true)
data class Store(
  @Json(name = "store_id")
  val shopId: Int,
  @Json(name = "store_name")
  val shopName: String,
  val prefecture: String,
  val address: String?,
  val longitude: String?,
  val latitude: String?,
  val memo: String?
)

/*
{
  store_id: Int;
  store_name: String;
  prefecture: String;
  address: String?;
  longitude: String?;
  latitude: String?;
  memo: String?;
}
 */
