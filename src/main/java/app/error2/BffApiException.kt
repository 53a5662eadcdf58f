package app.error2

import jp.fenroro.model.entity.bff.BffErrorEntity

/**
 * Equality compares these three fields only; the exception message is always null.
 */
data class BffApiException(
    val statusCode: Int = 200,
    val resultCd: String,
    val errors: List<BffErrorEntity>? = null
) : RuntimeException() {
    /** The result code under the name the screens read it by. */
    val resultCode: String get() = resultCd
}
