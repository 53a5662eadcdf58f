/*
 * Rows of the billing list as a sealed hierarchy; each subclass defaults type to its own value
 * from 0 to 5, letting callers branch on type, and because these are data classes, type takes part
 * in equality.
 */
package app.billing.ui

import jp.fenroro.model.entity.Contents06

sealed class ListItem(open val type: Int) {
    data class DateHeader(val dateList: Contents06.DateList, override val type: Int = 0) : ListItem(type = type)
    data class CardHeader(val cardList: Contents06.CardList, override val type: Int = 1) : ListItem(type = type)
    data class CardView2(val cardViewItem: BillingItem , override val type: Int = 2) : ListItem(type = type)
    data class InstallmentFooter(override val type: Int = 3) : ListItem(type = type)

    data class InadequateAccount(val amount : String?, override val type: Int = 4) : ListItem(type = type)
    data class Footer(override val type: Int = 5) : ListItem(type = type)
}
