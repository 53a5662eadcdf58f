package jp.fenroro.model.entity.zennerex

/**
 * Overrides code and passes the same value to ZennerexResponse.
 */
data class UserTokenEntity(
    override val code: Int,
    val token: String
) : ZennerexResponse(code)
