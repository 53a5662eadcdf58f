/*
 * Three fixed login pairs, each a singleton object carrying one user id and password.
 */
package webscript

sealed class Credentials(val userId: String, val password: String) {
    object DemoCredentials : Credentials("demo-user-a", "PASSWORD_PLACEHOLDER_1")
    object TestCredentials : Credentials("demo-user-b", "PASSWORD_PLACEHOLDER_2")
    object SampleCredentials : Credentials("demo-user-c", "PASSWORD_PLACEHOLDER_3")
}
