/*
 * Turns a list of billing rows into RecyclerView views: date headers, account or card headers,
 * card rows, footers and an insufficient-balance total. getItemViewType reads each row's type
 * number, onCreateViewHolder inflates the matching binding for it, and onBindViewHolder casts the
 * row at that position to the expected ListItem subtype and fills the binding. Amounts all go
 * through formatAmount before display. Card-row taps and footer info-icon taps share the global
 * DisplayFormats.clickLocked flag, so one accepted tap blocks every other tap for about 500 ms.
 */
package app.billing.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardViewBinding
import app.binding.ItemTextBinding
import app.binding.StateBinding
import app.binding.TextBinding
import app.binding.TextPairBinding
import app.binding.ThreeItemBaseBinding
import app.brand.DisplayFormats
import app.brand.ResetClickLock
import app.version.CancelStatus
import app.version.VersionHelper
import jp.fenroro.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The items list is read by position on every bind; the type of each entry must agree with the
 * subtype that onBindViewHolder casts it to, or the cast throws ClassCastException.
 */
class BillingListAdapter(
    val context: Context,
    val items: List<ListItem>,
    val cardClickListener: ItemClickHandler,
    val informationClickListener: InfoListener,
) : RecyclerView.Adapter<BillingListAdapter.BaseViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Common parent type for the holders, so one adapter can return any of them from
     * onCreateViewHolder.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The returned number selects the holder in onCreateViewHolder, where only 0 through 5 are
     * accepted.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Holds the date header binding; the nested data class carries the already formatted date,
     * amount and status flags passed to that binding.
     */
    class BillingDateHeaderViewHolder
        (val binding: StateBinding) : BaseViewHolder(binding.root) {
            data class BillingDateHeaderData(
                val date: String,
                val isConfirm: Boolean,
                val amount: String,
                val isTop: Boolean,
                val isDisplayStatus: Boolean,
            )
        }

    /**
     * Header for an account or card group; every field of its data may be null and is passed
     * through as is, apart from the amount, which is formatted first.
     */
    class AccountCardHeaderViewHolder(val binding: TextPairBinding) : BaseViewHolder(binding.root) {

        data class AccountCardHeaderData(
            val bankName: String?,
            val shopName: String?,
            val AccountCardNumber: String?,
            val amount: String?
        )
    }

    /**
     * Row for a single card or installment entry; the defaults in CardViewData are overridden by
     * both branches of onBindViewHolder, which set every flag explicitly.
     */
    class CardViewHolder(val binding: CardViewBinding) : BaseViewHolder(binding.root) {
        data class CardViewData(
            val title: String,
            val number: String,
            val amount: String,
            val isInstallment: Boolean = false,
            val isLexusCard: Boolean = false,
            val isUnsettled: Boolean = true,
            val visibleFlag: Boolean = false,
            @ColorRes val labelTextColor: Int
        )
    }

    class InstallmentFooterViewHolder(binding: TextBinding) : BaseViewHolder(binding.root) {

    }

    /**
     * Shows only one formatted total amount.
     */
    class InadequateAccountViewHolder(val binding: ItemTextBinding) : BaseViewHolder(binding.root) {
        data class InadequateAccountData(
            val totalAmount: String?,
        )
    }

    /**
     * Footer with three text areas; the binding is exposed as a Java field so the static helpers
     * below can reach its views.
     */
    class CombinedBillingFooterViewHolder(@JvmField val binding: ThreeItemBaseBinding) : BaseViewHolder(binding.root) {
        /**
         * Set only by the secondary constructor; a holder built with the primary constructor alone
         * throws UninitializedPropertyAccessException once bindFooterText reads it.
         */
        lateinit var infoListener: InfoListener
        /**
         * Starts as an empty Footer, and the info click listener captures whatever value is stored
         * here when bindFooterText runs.
         */
        var footerData: ListItem.Footer = ListItem.Footer()

        constructor(binding: ThreeItemBaseBinding, listener: InfoListener) : this(binding) {
            infoListener = listener
            // EllipsisLayoutListener receives this holder, so it runs after infoListener is
            // already set.
            binding.textViewOne.addOnLayoutChangeListener(EllipsisLayoutListener(binding.textViewOne, this))
        }

        companion object {
            /**
             * フッターのレイアウトのマージン調整
             *
             */
            @JvmStatic
            fun adjustFooterMargins(holder: CombinedBillingFooterViewHolder) {
                // Keeps the existing top margin of textViewTwo, clears left and right and copies
                // top to bottom; for example a top margin of 8 gives margins 0, 8, 0, 8.
                val layoutParams = holder.binding.textViewTwo.layoutParams as ViewGroup.MarginLayoutParams
                val margin = layoutParams.topMargin
                layoutParams.setMargins(0, margin, 0, margin)
                // The params are assigned back so the view gets a new layout pass with the changed
                // margins.
                holder.binding.textViewTwo.layoutParams = layoutParams
            }

            /**
             * フッター用のテキスト設定
             *
             * @param holder CombinedBillingFooterViewHolder
             * @param view フッター用のTextView
             */
            @JvmStatic
            fun bindFooterText(
                holder: CombinedBillingFooterViewHolder,
                view: AppCompatTextView,
                text: String,
                start: Int,
                end: Int,
                icon: AppCompatImageView?
            ) {
                // start and end must lie within text with start no greater than end, or substring
                // throws; for example "abcdef" with 0 and 3 shows "abc".
                val tmpText = text.substring(start, end)
                view.text = tmpText
                view.visibility = View.VISIBLE
                // Without an icon only the text is shown; with one, the icon gets the info
                // listener and is made visible.
                if (icon != null) {
                    holder.setFooterClickListener(holder.footerData, holder.infoListener, icon)
                    icon.visibility = View.VISIBLE
                }
            }
        }

        /**
         * フッタクリックリスナー
         *
         * @param footer フッターデータ
         * @param listener 情報リスナー
         * @param icon フッターアイコン(Info)
         */
        fun setFooterClickListener(
            footer: ListItem.Footer,
            listener: InfoListener,
            icon: View
        ) {
            // A new listener object is created on each call, replacing any earlier one on the
            // icon.
            icon.setOnClickListener(FooterClickListener(listener, footer))
        }

        /**
         * フッタクリックリスナー
         *
         * @property listener 情報リスナー
         * @property footer フッターデータ
         */
        @Suppress("InnerClassOfGenericClass")
        class FooterClickListener(
            private val listener: InfoListener,
            private val footer: ListItem.Footer
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap is ignored while the shared lock is set, which also covers locks taken by
                // card-row taps.
                if (v != null && !DisplayFormats.clickLocked) {
                    DisplayFormats.clickLocked = true
                    // ResetClickLock.INSTANCE is posted to the main looper to run after 500 ms.
                    Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500)
                    listener.onInfoSelected(footer)
                }
            }
        }
    }

    /**
     * ViewHolder生成
     *
     * @param parent ViewGroup
     * @param viewType viewType
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each view type number maps to one binding and holder pair; any other value throws.
        return when (viewType) {
            0 -> BillingDateHeaderViewHolder(
                StateBinding.inflate(layoutInflater, parent, false)
            )

            1 -> AccountCardHeaderViewHolder(
                TextPairBinding.inflate(layoutInflater, parent, false)
            )

            2 -> CardViewHolder(
                CardViewBinding.inflate(layoutInflater, parent, false)
            )

            3 -> InstallmentFooterViewHolder(
                TextBinding.inflate(layoutInflater, parent, false)
            )

            4 -> InadequateAccountViewHolder(
                    ItemTextBinding.inflate(layoutInflater, parent, false)
            )

            // Only this holder type gets the adapter's information listener, through its secondary
            // constructor.
            5 -> CombinedBillingFooterViewHolder(
                    ThreeItemBaseBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    informationClickListener
            )

            else -> throw Exception("MonthAdapter onCreateViewHolder getItemViewType error")
        }
    }

    /**
     * データ設定
     *
     * @param holder BaseViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders that match none of these branches are left as created, with no data set.
        when (holder) {
            is BillingDateHeaderViewHolder -> {
                val item = items[position] as ListItem.DateHeader
                val dateList = item.dateList
                val pref = "yyyyMMdd"
                // A missing or empty date shows dashes; otherwise the eight-digit yyyyMMdd value
                // is reformatted as year.month.day with a short Japanese weekday in full-width
                // parentheses.
                val billingDate: String = if (dateList.billingDate.isNullOrEmpty()) {
                    "----.--.--（--）"
                } else {
                    val sdf = SimpleDateFormat(pref, Locale.JAPANESE)
                    // parse throws ParseException when the text does not begin with a parseable
                    // yyyyMMdd value.
                    val date = sdf.parse(dateList.billingDate)!!
                    SimpleDateFormat("yyyy.MM.dd（E）", Locale.JAPAN).format(date)
                }
                // An empty amount stays empty here and is then shown as "-" in the header.
                val dateAmount = formatAmount(dateList.dateAmount)
                // isTop is true only for position 0; the status counts as confirmed only when it
                // equals "1", and it is displayed whenever it is non-empty.
                holder.binding.setItem(BillingDateHeaderViewHolder.BillingDateHeaderData(
                    date = billingDate,
                    isConfirm = dateList.status == "1",
                    amount = dateAmount.ifEmpty { "-" },
                    isTop = position == 0,
                    isDisplayStatus = dateList.status.isNotEmpty()
                ))
            }

            is AccountCardHeaderViewHolder -> {
                val item = items[position] as ListItem.CardHeader
                val cardList = item.cardList

                val amount = formatAmount(cardList.amount)
                holder.binding.setItem(AccountCardHeaderViewHolder.AccountCardHeaderData(
                    bankName = cardList.bankName,
                    shopName = cardList.shopName,
                    AccountCardNumber = cardList.accountCardNumber,
                    amount = amount
                ))
            }

            is CardViewHolder -> {
                val item = items[position] as ListItem.CardView2
                val cardViewItem = item.cardViewItem

                // A new debounced listener is set on every bind so that the tap always reports the
                // item currently bound.
                holder.binding.root.setOnClickListener(DebouncedClickListener(cardClickListener, cardViewItem))

                holder.binding.setItem(when (cardViewItem) {
                    is BillingItem.AmountItem -> {
                        val card = cardViewItem.amountList
                        // A cancellation code with status None leaves the builder empty, so the
                        // title is only the card name; the other statuses prepend a string
                        // resource.
                        val cancellationStatusText: String = StringBuilder().run {
                            val cancellationCode = card.cancellationReasonCode
                            when (CancelStatus.from(cancellationCode.orEmpty())) {
                                CancelStatus.None -> ""
                                CancelStatus.CancelEnabled -> append(context.getString(R.string.ts00_0000_top_card_before_switching))
                                CancelStatus.SwitchOver, CancelStatus.Canceled -> append(
                                    context.getString(R.string.ts00_0000_top_card_canceled)
                                )
                            }
                            toString()
                        }

                        val unsettleFlag = card.monthlyReportConfirmFlag
                        // The company-code flag picks the alternate label color for flags "2" and
                        // "3".
                        val isLexusCard = VersionHelper.LEXUS_CODES.contains(card.companyCode1)
                        // The number shows the last four digits after masked groups, for example
                        // "1234" becomes "**** **** **** 1234"; the label is visible only when the
                        // flag is null or blank.
                        CardViewHolder.CardViewData(
                            title = "${cancellationStatusText}${card.name}",
                            number = "**** **** **** %s".format(card.digit4Byte),
                            amount = formatAmount(card.amount),
                            visibleFlag = unsettleFlag.isNullOrBlank(),
                            isInstallment = false,
                            isUnsettled = unsettleFlag == "1",
                            isLexusCard = isLexusCard,
                            labelTextColor = when (unsettleFlag) {
                                "1" ->  {
                                    // Flag "1" marks the row unsettled with white label text; "2"
                                    // or "3" use the company-code color or red, and any other
                                    // value uses red.
                                    R.color.textWhite
                                }
                                "2", "3" ->  {
                                    if (isLexusCard) R.color.textLexusBlack
                                    else R.color.textRed
                                }
                                else ->  R.color.textRed
                            }
                        )
                    }
                    is BillingItem.InstallmentItem -> {
                        // Installment rows use the billing confirm flag, whose unsettled value is
                        // "0", not the "1" used by card rows.
                        val card = cardViewItem.list
                        val unsettleFlag = card.billingConfirmFlag
                        // Here the company-code flag comes from the sales area code checked
                        // against VersionHelper.SHORT_CODES.
                        val isLexusCard = VersionHelper.SHORT_CODES.contains(card.salesAreaCode)
                        CardViewHolder.CardViewData(
                            title = card.name.orEmpty(),
                            number = card.number.orEmpty(),
                            amount = formatAmount(card.amount),
                            visibleFlag = unsettleFlag.isNullOrBlank(),
                            isInstallment = true,
                            isUnsettled = unsettleFlag == "0",
                            isLexusCard = isLexusCard,
                            labelTextColor = when {
                                // White for "0"; the company-code color only for "1" with the flag
                                // set; red in all other cases, including null.
                                unsettleFlag == "0" -> R.color.textWhite
                                unsettleFlag == "1" && isLexusCard -> R.color.textLexusBlack
                                else -> R.color.textRed
                            }
                        )
                    }
                })
            }

            is InadequateAccountViewHolder -> {
                // The total is shown through setData, not setItem as in the other branches.
                val item = items[position] as ListItem.InadequateAccount
                holder.binding.setData(InadequateAccountViewHolder.InadequateAccountData(
                    totalAmount = formatAmount(item.amount)
                ))
            }
        }
    }

    /**
     * Returns "0" for null and returns the text unchanged when it is empty or contains "*"; other
     * values are parsed as Long and grouped in the default locale, for example "1234567" becomes
     * "1,234,567" under an English or Japanese locale.
     */
    fun formatAmount(amount: String?): String {
        return when {
            amount == null -> "0"
            // A non-numeric value without "*", or one outside the Long range, makes toLong throw
            // NumberFormatException.
            amount.contains("*") || amount.isEmpty() -> amount
            else -> "%,d".format(amount.toLong())
        }
    }

    @Suppress("InnerClassOfGenericClass")
    private class DebouncedClickListener(
        private val listener: ItemClickHandler,
        private val item: BillingItem
    ) : View.OnClickListener {

        /**
         * Uses the same global lock as FooterClickListener, so a card tap also blocks footer taps
         * for the delay.
         */
        override fun onClick(view: View) {
            if (!DisplayFormats.clickLocked) {
                DisplayFormats.clickLocked = true
                // The lock is cleared by a runnable posted on the tapped view after 500 ms.
                view.postDelayed({ DisplayFormats.clickLocked = false }, 500)
                listener.onItemClick(item)
            }
        }
    }

    @Suppress("PrivatePropertyName")
    internal companion object
}
