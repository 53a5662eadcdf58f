/*
 * Response holding a status code, passed up to ZennerexResponse, and a nullable shop list.
 */
package jp.fenroro.model.entity.zennerex

data class ShopEntity(
    override val code: Int,
    val shops: List<Shop>?
) : ZennerexResponse(code)
