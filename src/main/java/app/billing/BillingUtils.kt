package app.billing

import billing.CancelStatus

/**
 * The billing status of a month (API05), as the combined billing's (API06): "1" its details unconfirmed, "2"
 * confirmed, "3" closed (the card's confirmation).
 */
object BillingUtils {

    @JvmStatic
    fun isConfirmed(status: String?): Boolean = status == "2" || status == "3"

    /** Confirmed and not yet closed: the home's label reads 確定 (未確定 when false). */
    @JvmStatic
    fun isBeforeClose(status: String?): Boolean = status == "2"

    /** Before or after the close; a month with no status has no contract. */
    @JvmStatic
    fun toCancelStatus(status: String?): CancelStatus = when (status) {
        "1", "2" -> CancelStatus.BEFORE_CLOSE
        "3" -> CancelStatus.AFTER_CLOSE
        else -> CancelStatus.NO_CONTRACT
    }
}
