package app.billing

import billing.CancelStatus

/**
 * The billing status of a month (API05): "1" once the billing is closed and confirmed, "0" before.
 */
object BillingUtils {

    @JvmStatic
    fun isConfirmed(status: String?): Boolean = status == "1"

    @JvmStatic
    fun isBeforeClose(status: String?): Boolean = status == "0"

    /** Before or after the close; a month with no status has no contract. */
    @JvmStatic
    fun toCancelStatus(status: String?): CancelStatus = when (status) {
        "0" -> CancelStatus.BEFORE_CLOSE
        "1" -> CancelStatus.AFTER_CLOSE
        else -> CancelStatus.NO_CONTRACT
    }
}
