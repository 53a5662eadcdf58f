/*
 * Generic API response holding version, result code, optional typed contents and errors.
 */
package jp.fenroro.model.entity

data class MallResponse<T: ContentsEntity>(
    val apiVersion: Int,
    val resultCode: Int,
    val contents: T?,
    val errors: List<ErrorEntity>?
) : BaseResponse()
