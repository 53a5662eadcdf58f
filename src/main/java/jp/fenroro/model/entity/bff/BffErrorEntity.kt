package jp.fenroro.model.entity.bff

/**
 * JSONデータエラーEntity
 */
data class BffErrorEntity(
    val errorCode: String?,
    val errorMessage: String?
)
