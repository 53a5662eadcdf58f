/*
 * Models one billing row as either an amount entry or an installment entry; both pass
 * combinedBillingNo up as detail, so detail is null when no combined number exists.
 */
package app.billing.ui

import jp.fenroro.model.entity.Contents06

sealed class BillingItem(
    open val billingDate : String,
    open val detail : String?) {
    class AmountItem(val amountList: Contents06.AmountList, val status: String, override val billingDate: String, val combinedBillingNo: String?) : BillingItem(billingDate, combinedBillingNo)
    class InstallmentItem(val list: Contents06.InstallmentList, override val billingDate: String, val combinedBillingNo: String?) : BillingItem(billingDate, combinedBillingNo)
}
