/*
 * Fetches the billing months when the view is created and, once a MallResponse reaches onResponse,
 * builds a horizontal ViewPager2 whose pages and tab labels both come from the non-null month
 * entries of the same Contents06. The binding must be inflated in onCreateView before onResponse
 * touches it. After the tabs are attached, the tab at the navigation argument index is selected,
 * and a one-time coach mark may be shown. PerformanceLog steps are recorded along this path from
 * onCreate to the response.
 */
package jp.fenroro.ui.home.combined_billing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.base.LogEntry
import app.base.PerformanceLog
import app.base.TabInnerFragment

import billing.CombinedBillingViewModel

import app.billing.CoachMarkFragment
import app.billing.CombinedBillingRootFragmentArgs
import app.billing.CombinedBillingTabListener
import app.binding.TabPagerBinding
import app.ui.progress.showDialog

import com.google.android.material.tabs.TabLayoutMediator

import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents06
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.view.CommonToolbar
import view.yearmonth.YearMonthView

import org.koin.androidx.viewmodel.ext.android.viewModel

class CombinedBillingRootFragment : TabInnerFragment() {

    override val viewModel: CombinedBillingViewModel by viewModel()
    override fun getTabTitle() = getString(R.string.ts09_0000_toolbar_title)
    override fun getToolbarDisplay() = CommonToolbar.ToolbarType.BACK

    private val args: CombinedBillingRootFragmentArgs by navArgs()

    val binding: TabPagerBinding
        get() = viewDataBinding as TabPagerBinding

    companion object{
        const val DEFAULT_TAB_POSITION = 0
    }

    override fun onResponse(response: BaseResponse) {
        (response as? MallResponse<*>)?.contents?.let { contents ->
            // 月切り替えの情報が取得できたら、タブ項目を作成する
            PerformanceLog.recordLog(LogEntry.TotalRecord.TotalStep4)
            PerformanceLog.recordLog(LogEntry.TotalRecord.TotalStep5)
            PerformanceLog.recordLog(LogEntry.TotalRecord.TotalStep6)
            // An unchecked cast, so contents of any other type throws ClassCastException here.
            val contents06 = contents as Contents06
            with(binding) {
                viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // The adapter fixes the page count from contents06 when it is constructed, so the
                // tabs the mediator attaches below follow that count.
                viewPager.adapter = CombinedBillingPagerAdapter(this@CombinedBillingRootFragment, contents06)
                // Tab labels use the same null-filtered list as the pages, so label and page at a
                // position refer to the same month: its year over the month without leading zeros.
                TabLayoutMediator(tabLayout, viewPager, false, true) { tab, position ->
                    contents06.list?.filterNotNull()?.getOrNull(position)?.billingMonth?.let { yyyymm ->
                        tab.customView = YearMonthView(requireContext()).apply {
                            // The billingMonth value needs at least six characters. For example,
                            // "202403" gives "2024" and "3", and "202400" trims to empty and falls
                            // back to "0".
                            setYearMonth(yyyymm.take(4), yyyymm.substring(4, 6).trimStart('0').ifEmpty { "0" })
                        }
                    }
                }.attach()
                tabLayout.addOnTabSelectedListener(CombinedBillingTabListener())
                tabLayout.run {
                    // The initial tab comes from the navigation argument. If the index is past the
                    // last tab, getTabAt yields null.
                    selectTab(getTabAt(args.index), true)
                }

                // Coach Mark
                SaveData.CoachMarkDisplayedCombinedBilling.let { saveData ->
                    if (saveData.read() == false) {
                        // The flag is written before the dialog opens, so the coach mark appears
                        // at most once. A read() of null is not false, so it also skips the
                        // dialog.
                        saveData.write(true)
                        showDialog(CoachMarkFragment())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerformanceLog.recordLog(LogEntry.TotalRecord.TotalStep2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewDataBinding must be set here because the binding getter casts it. Giving it the view
        // lifecycle owner lets bound LiveData update the layout.
        viewDataBinding = TabPagerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return inflateInnerView(inflater, container, binding.root)
    }

    /**
     * APIコール
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PerformanceLog.recordLog(LogEntry.TotalRecord.TotalStep3)
        // Starts the request whose result arrives in onResponse, where the tabs are built.
        viewModel.callContents06()
    }

    class CombinedBillingPagerAdapter(
        fragment: Fragment,
        private val contents: Contents06,
    ) : FragmentStateAdapter(fragment) {

        /**
         * One fragment per page, created once and reused by createFragment for its position.
         */
        private var fragments: Array<CombinedBillingFragment>

        init {
            // One, two or three non-null months give that many pages. Any other count, or a null
            // list, gives a single page; for example, five months gives one.
            fragments = when (contents.list?.filterNotNull()?.size) {
                1 -> arrayOf(CombinedBillingFragment())
                2 -> arrayOf(CombinedBillingFragment(), CombinedBillingFragment())
                3 -> arrayOf(CombinedBillingFragment(), CombinedBillingFragment(), CombinedBillingFragment())
                else -> arrayOf(CombinedBillingFragment()) // デフォルトで最初の1つ
            }
        }

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            val fragment = fragments[position]
            val args = Bundle().apply {
                // Each page receives its month entry from the same null-filtered list as its tab,
                // plus its position as "index".
                putSerializable("month", contents.list?.filterNotNull()?.get(position))
                putInt("index", position)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
