/*
 * Carries the login ID and password that callApi01 receives.
 */
package jp.fenroro.model.request

data class Request01 constructor(
    val loginId: String,
    val password: String
)
