package app.version

/**
 * The cancellation state of a card, by its cancel code.
 */
enum class CancelStatus {
    /** Code "0": in use. */
    None,

    /** Codes "1" to "5": to be switched over to another card. */
    CancelEnabled,

    /** Codes "A" to "O": switched over to another card. */
    SwitchOver,

    /** Any other code: cancelled. */
    Canceled;

    companion object {
        @JvmStatic
        fun from(code: String?): CancelStatus = when (code) {
            "0" -> None
            "1", "2", "3", "4", "5" -> CancelEnabled
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O" -> SwitchOver
            else -> Canceled
        }
    }
}
