/*
 * Shows one month's combined billing as a list and handles taps on its entries. The month comes
 * from the navigation arguments. buildAdapterItems flattens its billing dates, account cards,
 * amounts and installments into ListItem rows, which feed a BillingListAdapter, a grid layout
 * manager and a spacing decoration; an empty result shows the empty container instead. Taps on
 * amount rows are checked against the card list in mallDataStore.contents03, then either navigate
 * to an external transition or show a dialog. onCreateView must assign viewDataBinding before
 * anything reads binding.
 */
package jp.fenroro.ui.home.combined_billing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.ui.progress.BaseFragment
import app.ui.progress.navigate
import app.billing.ui.BillingItem
import app.billing.ui.BillingListAdapter
import app.billing.ui.CardSpacingDecoration
import app.billing.ui.InfoListener
import app.billing.ui.ItemClickHandler
import app.billing.ui.ListItem
import app.billing.CombinedBillingFragmentArgs
import app.billing.ShowOmatomeAction
import app.binding.RecyclerListBinding
import app.dialog.DialogBuilder
import app.externalurl.ExternalUrlModel
import app.version.CancelStatus
import app.version.VersionHelper
import jp.fenroro.R
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.Contents06
import jp.fenroro.ui.home.combined_billing.adapter.GridDecorationLayoutManager
import jp.fenroro.ui.web.ContractSelectParam
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.screens.TotalRequestScreen
import app.viewmodel.AppViewModel

class CombinedBillingFragment : BaseFragment(), ItemClickHandler, InfoListener {

    companion object {
        /**
         * Accepts only non-null, non-empty strings other than exactly "0"; for example "0" and ""
         * are rejected, while "00" passes because only the exact string "0" is compared.
         */
        private fun isValidAmount(s: String?) = s != null && s.isNotEmpty() && s != "0"
    }

    override val viewModel by viewModel<AppViewModel>()
    private val mallDataStore by inject<MallDataStore>()
    /**
     * If month in these arguments is null, onViewCreated leaves the view untouched, so neither the
     * list nor the empty container is shown.
     */
    private val monthViewModel by navArgs<CombinedBillingFragmentArgs>()

    /**
     * The cast only succeeds after onCreateView has stored the inflated RecyclerListBinding.
     */
    private val binding
        get() = viewDataBinding as RecyclerListBinding

    /**
     * For each billing date with a non-empty date and a valid dateAmount, adds a date header.
     * Accounts whose inadequateAccountStatus is not "1" follow, each as a card header with its
     * amount rows, installment rows and an optional installment footer. Accounts with status "1"
     * come last under that date, as InadequateAccount rows with the same children.
     */
    private fun buildAdapterItems(month: Contents06.Month): MutableList<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Set to true once any amount row passes isSelectable; after that the check is skipped
            // for the remaining rows.
            var appDisable = false
            month.billingDateList?.filterNotNull()?.filter {
                it.billingDate.isNotEmpty() && isValidAmount(it.dateAmount)
            }?.forEach { dateList ->
                add(ListItem.DateHeader(dateList))
                dateList.accountCardList?.filterNotNull()?.filter {
                    it.inadequateAccountStatus != "1" && isValidAmount(it.amount)
                }?.forEach { cardList ->
                    add(ListItem.CardHeader(cardList))
                    cardList.cardAmountList?.filterNotNull()?.filter {
                        isValidAmount(it.amount)
                    }?.forEach {
                        // Amount rows carry the date-level status that onItemClick switches on.
                        // Installment rows get no status and are ignored by onItemClick.
                        val amountItem = BillingItem.AmountItem(it, status = dateList.status, billingDate = dateList.billingDate, combinedBillingNo = cardList.bankName)
                        add(ListItem.CardView2(amountItem))
                        if ( ! appDisable ) appDisable = isSelectable( amountItem )
                    }
                    cardList.installmentList?.filterNotNull()?.filter {
                        isValidAmount(it.amount)
                    }?.forEach {
                        val installmentItem = BillingItem.InstallmentItem(it, billingDate = dateList.billingDate, combinedBillingNo = cardList.bankName)
                        add(ListItem.CardView2(installmentItem))
                    }
                    // This checks the unfiltered installmentList, so a list holding only entries
                    // with amount "0" still gets a footer with no installment rows above it.
                    cardList.installmentList?.takeIf { it.isNotEmpty() }?.also {
                        add(ListItem.InstallmentFooter())
                    }
                }
                // This is a second pass over the same accounts that takes only status "1", so
                // within one date these always follow the other accounts.
                dateList.accountCardList?.filterNotNull()?.filter {
                    it.inadequateAccountStatus == "1" && isValidAmount(it.amount)
                }?.forEach { cardList ->
                    add(ListItem.InadequateAccount(cardList.amount))
                    cardList.cardAmountList?.filterNotNull()?.filter {
                        isValidAmount(it.amount)
                    }?.forEach {
                        val amountItem = BillingItem.AmountItem(it, status = dateList.status, billingDate = dateList.billingDate, combinedBillingNo = cardList.bankName)
                        add(ListItem.CardView2(amountItem))
                        if ( ! appDisable ) appDisable = isSelectable( amountItem )
                    }
                    cardList.installmentList?.filterNotNull()?.filter {
                        isValidAmount(it.amount)
                    }?.forEach {
                        val installmentItem = BillingItem.InstallmentItem(it, billingDate = dateList.billingDate, combinedBillingNo = cardList.bankName)
                        add(ListItem.CardView2(installmentItem))
                    }
                    cardList.installmentList?.takeIf { it.isNotEmpty() }?.also {
                        add(ListItem.InstallmentFooter())
                    }
                }
            }
            // The info Footer is added only when there is at least one row and at least one amount
            // row was selectable.
            if ( isNotEmpty() && appDisable )
                add(ListItem.Footer())
        }
    }

    /* 事故・解約がなく、該当の契約情報がない明細か */
    private fun isSelectable( amountItem: BillingItem.AmountItem ): Boolean {
        // Returns true only when accidentCode is zero, the cancellation code is either zero or
        // Canceled with a valid replacement card, and no card in contents03 matches the amount.
        // For example, accident "0", cancellation zero and no matching card gives true.
        val amountList = amountItem.amountList
        val cancelStatus = CancelStatus.from(amountList.cancellationReasonCode)
        // For any status other than Canceled the replacement digits are empty, so a non-zero
        // cancellation code then makes the row unselectable.
        val cardMemberNo4FSkip = when (cancelStatus) {
            CancelStatus.Canceled -> findCardDigit4Byte(amountList.digit4Byte)
            else -> ""
        }
        return (! VersionHelper.INSTANCE.isZero(amountList.accidentCode) || ( ! VersionHelper.INSTANCE.isZero(amountList.cancellationReasonCode) && cardMemberNo4FSkip.isEmpty() ) || hasMatchingContract(amountList))
                .not()
    }

    /**
     * Only amount rows react. The eligibility test mirrors isSelectable, but navigation here
     * requires a matching contract, which isSelectable treats as disqualifying. Analytics is sent
     * after every path for an amount row, including when nothing happens.
     */
    override fun onItemClick(cardViewItem: BillingItem) {
        if( cardViewItem !is BillingItem.AmountItem ) return
        val amountList = cardViewItem.amountList
        val cancelStatus = CancelStatus.from(amountList.cancellationReasonCode)
        val cardMemberNo4FSkip = when (cancelStatus) {
            CancelStatus.Canceled -> findCardDigit4Byte(amountList.digit4Byte)
            else -> ""
        }
        if ( VersionHelper.INSTANCE.isZero(amountList.accidentCode) && (VersionHelper.INSTANCE.isZero(amountList.cancellationReasonCode) || cardMemberNo4FSkip.isNotEmpty() ) ) {
            // The contract param is fetched first; navigation needs both a matching card and a
            // non-null param, and either missing leads to the dialog below.
            val combinedBillingContractParam: ContractSelectParam? = mallDataStore.getCombinedBillingContractParam(amountList)
            if (hasMatchingContract(amountList) && combinedBillingContractParam != null) {
                // The brand derived from companyCode1 selects which external URL model is
                // returned.
                val brand = VersionHelper.INSTANCE.classify(amountList.companyCode1)
                // Statuses "1" and "2" add the card-number query parameter, while "3" does not;
                // any other status does nothing. If no URL model exists, nothing is navigated, and
                // only the transitionType of the result reaches navigate.
                when (cardViewItem.status) {
                    "1" -> mallDataStore.getExternalUrlModel(
                        ExternalUrlModel.TransitionType.CombinedBillingUnconfirmedDetails,
                        brand
                    )
                        ?.let {
                            it.withQueryParameter(
                                "vo.cardMemberNo4FSkip",
                                combinedBillingContractParam.digit4Byte
                            )
                        }
                        ?.transitionType
                        ?.let { type -> navigate( type, combinedBillingContractParam ) }
                    "2" -> mallDataStore.getExternalUrlModel(
                        ExternalUrlModel.TransitionType.CombinedBillingConfirmedDetails,
                        brand
                    )
                        ?.let {
                            it.withQueryParameter(
                                "vo.cardMemberNo4FSkip",
                                combinedBillingContractParam.digit4Byte
                            )
                        }
                        ?.transitionType
                        ?.let { type -> navigate( type, combinedBillingContractParam ) }
                    "3" -> mallDataStore.getExternalUrlModel(
                        ExternalUrlModel.TransitionType.CombinedBillingCardConfirmation,
                        brand
                    )
                        ?.transitionType
                        ?.let { type -> navigate( type, combinedBillingContractParam ) }
                    else -> {}
                }
            }
            else {
                // The positive button runs ShowOmatomeAction with this fragment; the negative
                // button only closes the dialog.
                DialogBuilder.Builder()
                    .apply {
                        messageResId = R.string.dialog_message_omatome
                        positiveResId = R.string.dialog_button_omatome
                        positiveAction = ShowOmatomeAction(this@CombinedBillingFragment)
                        negativeResId = R.string.dialog_button_back
                    }
                    .build()
                    .show(this@CombinedBillingFragment)
            }
        }
        else {
            // Reached when accidentCode is non-zero, or the card is cancelled without an active
            // replacement card; this dialog has a message and no buttons set here.
            DialogBuilder.Builder()
                .apply {
                    messageResId = R.string.dialog_message_accident_card
                }
                .build()
                .show(this@CombinedBillingFragment)
        }
        // The account and name are string-interpolated, so a null value is sent as the text
        // "null".
        AnalyticsTracker.sendEvent(
            TotalRequestScreen.TotalTapButton.CalendarEntryButton(
                date = cardViewItem.billingDate,
                account = "${cardViewItem.detail}",
                name = "${amountList.name}")
        )
    }

    /**
     * Called by the adapter when the Footer row's info control is used; it shows a titled
     * explanation dialog.
     */
    override fun onInfoSelected(footer: ListItem.Footer) {
        DialogBuilder.Builder()
            .apply {
                titleResId = R.string.dialog_title_omatome_info
                messageResId = R.string.dialog_message_omatome_info
            }
            .build()
            .show(this@CombinedBillingFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying the binding to viewLifecycleOwner limits its observation to the view's lifetime
        // rather than the fragment's.
        viewDataBinding = RecyclerListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        monthViewModel.month?.let { month ->
            buildAdapterItems(month).also {
                it.forEach {
                    // Logs only the class name of each row, for checking the flattened order.
                    Logger.d("合算 adapterItems:\n ${it::class.simpleName}")
                }

                if (it.isEmpty()) {
                    // Here every row was filtered out, for example when every billing date has
                    // amount "0".
                    binding.emptyContainer.setVisibility(View.VISIBLE)
                } else {
                    // This fragment serves as both the click handler and the info listener. The
                    // layout manager and the decoration both receive the adapter's items.
                    BillingListAdapter(requireContext(), buildAdapterItems(month), this@CombinedBillingFragment, this@CombinedBillingFragment).apply{
                        val gridLayoutManager = GridDecorationLayoutManager(requireContext(), items)
                        val cardSpacingDecoration = CardSpacingDecoration(requireContext(), items)
                        binding.recyclerView.run {
                            this.addItemDecoration(cardSpacingDecoration)
                            layoutManager = gridLayoutManager
                            adapter = this@apply
                        }
                    }


                }
            }
        }
    }

    /* 同じ番号で有効な別カードの下4桁を返す */
    private fun findCardDigit4Byte( digit4Byte: String?): String {
        // A null input returns "" at once, which callers treat as "no replacement card".
        if( digit4Byte == null ) return ""
        // Finds the first card with these last four digits, then another card with the same number
        // but different digits whose cancel and accident codes are both "0". For example,
        // cancelled "1111" plus active "2222" on the same number returns "2222".
        val card = mallDataStore.contents03.value?.cardList?.firstOrNull{ card -> card.digit4Byte == digit4Byte }
        val contractSelectParam = mallDataStore.contents03.value?.cardList?.firstOrNull{ card2 -> card2.number == card?.number && card2.digit4Byte != card?.digit4Byte && card2.cancelCode == "0" && card2.accidentCode == "0" }
        if( contractSelectParam != null ) return contractSelectParam.digit4Byte
        return ""
    }


    /* 該当のキャッシング、買物どちらかの契約情報がある場合 */
    private fun hasMatchingContract(amountList: jp.fenroro.model.entity.Contents06.AmountList): Boolean {
        // True when any card in contents03 equals the amount on all seven fields. A null
        // contents03 value or card list yields false.
        return mallDataStore.contents03.value?.cardList?.firstOrNull {
            with(amountList) {
                digit4Byte == it.digit4Byte &&
                        companyCode == it.companyCode &&
                        formCode == it.formCode &&
                        companyCode1 == it.companyCode1 &&
                        companyCode2 == it.companyCode2 &&
                        gradeCode == it.gradeCode &&
                        brandCode == it.brandCode
            }
        } != null
    }
}
