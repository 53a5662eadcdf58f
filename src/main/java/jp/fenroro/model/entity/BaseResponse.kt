package jp.fenroro.model.entity

/**
 * JSONから変換したモデルの基底クラス。
 *
 */
open class BaseResponse
