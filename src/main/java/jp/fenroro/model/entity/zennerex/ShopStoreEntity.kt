/*
 * Response body that pairs a status code, passed to ZennerexResponse, with a list of stores.
 */
package jp.fenroro.model.entity.zennerex

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopStoreEntity(
  override val code: Int,
  val stores: List<Store>
) : ZennerexResponse(code)

/*
{
  code: Int;
  stores: List<Store>;
}
 */
