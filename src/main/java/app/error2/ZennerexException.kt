/*
 * Runtime exception with an integer code; toString shows code and message.
 */
package app.error2

class ZennerexException(val code: Int, message: String? = null) : RuntimeException(message) {

    override fun toString(): String = "ZennerexException(code=$code, message=$message)"

    companion object
}
