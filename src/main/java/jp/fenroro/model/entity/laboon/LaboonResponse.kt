/*
 * Open base for responses that carry a nullable, overridable Message; it extends BaseResponse.
 */
package jp.fenroro.model.entity.laboon

import jp.fenroro.model.entity.BaseResponse

open class LaboonResponse(
        open val Message: String?
) : BaseResponse()
