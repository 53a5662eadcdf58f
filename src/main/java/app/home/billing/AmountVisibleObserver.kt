package app.home.billing

import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.screens.HomeRequestScreen.HomeScreenButton
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.ui.home.fragment.HomeFragment
import logging.Logger

/**
 * Shows or masks the home's amounts when the amount visibility changes, and keeps the choice.
 * Before a month is selected (-1) nothing happens.
 */
class AmountVisibleObserver(private val homeFragment: HomeFragment) : Observer<Boolean> {

    override fun onChanged(visible: Boolean) {
        val viewModel = homeFragment.viewModel
        Logger.debug("請求トップ：金額表示 ${viewModel.selectedTabLive.value} $visible")
        val monthIndex = viewModel.selectedTabLive.value
        // -1 means no month is selected yet
        if (monthIndex != null && monthIndex == -1) {
            return
        }
        // The flag is persisted only once a month is selected.
        SaveData.TopBillingAmountVisibleFlag.write(visible)
        // Analytics is sent only after billing data has loaded, so toggles made before that are
        // not tracked.
        if (viewModel.dataStore.contents05.value != null) {
            AnalyticsTracker.sendEvent(
                if (visible) HomeScreenButton.ShowRequestAmountMarkButton()
                else HomeScreenButton.HideRequestAmountMarkButton()
            )
        }
        val binding = homeFragment.getBinding()
        if (visible) {
            val contents = viewModel.dataStore.contents05.value
            if (contents != null) {
                val hyphen = homeFragment.getString(R.string.hyphen_amount)
                // A null month index falls back to the first month.
                val month = contents.list?.get(monthIndex ?: 0)
                binding.useBackText1.text = HomeFragment.formatAmount(CardPagerController.amountOf(month?.useBackCacheBackAmount, hyphen))
                // The total belongs to the contents, not to a month.
                binding.useBackText2.text = HomeFragment.formatAmount(CardPagerController.amountOf(contents.useBackCacheBackTotalAmount, hyphen))
                val totals = month?.totalList
                binding.totalBillingAmountText1.text = HomeFragment.formatAmount(CardPagerController.amountOf(totals?.getOrNull(0)?.amount, hyphen))
                binding.totalBillingAmountText2.text = HomeFragment.formatAmount(CardPagerController.amountOf(totals?.getOrNull(1)?.amount, hyphen))
            }
        } else {
            // The hidden state writes the asterisk text into all four fields.
            val asterisk = homeFragment.getString(R.string.asterisk_amount)
            binding.useBackText1.text = asterisk
            binding.useBackText2.text = asterisk
            binding.totalBillingAmountText1.text = asterisk
            binding.totalBillingAmountText2.text = asterisk
        }
        homeFragment.setUpManager.billingPage.refresh()
    }
}
