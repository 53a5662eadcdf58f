/*
 * Serializable sealed set of three singleton outcome states: pending, success and failure.
 */
package app.web.event

import java.io.Serializable

sealed class Result : Serializable {

    /**
     * 待機中
     */
    object Pending : Result()

    /**
     * 成功
     */
    object Success : Result()

    /**
     * 失敗
     */
    object Failure : Result()
}
