/*
 * Common base holding the result code and error list that subclasses pass through their
 * constructors.
 */
package jp.fenroro.model.entity.bff

import jp.fenroro.model.entity.BaseResponse

open class BffResponse(
    open val resultCode: String,
    open val errors: List<BffErrorEntity>?
) : BaseResponse()
