/*
 * Builds and drives the home screen's billing card pager. buildCards turns the months in
 * Contents05 into one card page for each month that has a billing date, puts a past-month page
 * first for some contract types, and links a tab to each page through TabLayoutMediator. The
 * months list, the local year-month strings and the fragment array are kept in the same order, so
 * a position means the same month in the tabs, the adapter and the analytics listener.
 * onViewCreated sets up the pager's transformer and page change callback, and refresh replays that
 * callback for the current page. The companion helpers format amounts and count them up on the
 * timers, which cancelTimers stops and replaces.
 */
package app.home.billing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsTracker
import app.screens.HomeRequestScreen
import app.ui.progress.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.fenroro.R
import jp.fenroro.model.entity.Contents05
import jp.fenroro.ui.home.fragment.HomeCardFaceFragment
import jp.fenroro.ui.home.fragment.HomeFragment
import jp.fenroro.ui.home.fragment.HomePastCardFaceFragment
import view.yearmonth.YearMonthView
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer

class CardPagerController(fragment: HomeFragment) : HomeSectionBase(fragment) {
    /**
     * Timers for animateCount; cancelTimers cancels all four and puts new ones in their place.
     */
    var timers: Array<Timer> = arrayOf(Timer(), Timer(), Timer(), Timer())
    /**
     * Year and month before last, as yyyyMM. It is set only for the contract types that get a past
     * page, and the adapter passes it to that page.
     */
    var pastMonth: String = ""
    /**
     * The month of each pager position, in the same order as the pages and tabs; every buildCards
     * call rebuilds it.
     */
    var months: MutableList<MonthOffset> = mutableListOf()

    /**
     * For LAST, THIS and NEXT the offset is also the index into Contents05.list; PAST has no list
     * entry.
     */
    enum class MonthOffset(val offset: Int) {
        PAST(-1),
        LAST(0),
        THIS(1),
        NEXT(2)
    }

    val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTab(tab, false, false)
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            updateTab(tab, true, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            updateTab(tab, true, true)
        }

        // Colours the tab's YearMonthView on every change. An analytics event is logged only for a
        // new selection, and the offset of the month at that position chooses the event;
        // reselecting or unselecting logs nothing.
        fun updateTab(tab: TabLayout.Tab, selected: Boolean, reselected: Boolean) {
            val monthView = tab.customView as YearMonthView
            monthView.setTextColor(selected)

            if (selected && !reselected) {
                val buttonId = months[tab.position].offset
                AnalyticsTracker.sendEvent(
                    when (buttonId) {
                        MonthOffset.PAST.offset -> HomeRequestScreen.HomeScreenButton.PrevMonthCalendarButton()
                        MonthOffset.LAST.offset -> HomeRequestScreen.HomeScreenButton.PrevCalendarButton()
                        MonthOffset.THIS.offset -> HomeRequestScreen.HomeScreenButton.CurrentCalendarButton()
                        MonthOffset.NEXT.offset -> HomeRequestScreen.HomeScreenButton.NextCalendarButton()
                        else -> throw RuntimeException("calender error")
                    }
                )
            }
        }
    }

    override fun onViewCreated() {
        binding.cardFaceArea.apply {
            val nextItemVisibleWidth = this@CardPagerController.context.resources.getDimensionPixelOffset(R.dimen.home_card_face_area_margin)
            val pageWidth = this@CardPagerController.context.resources.getDimensionPixelOffset(R.dimen.home_card_face_area_offset)

            // Mutable ints shared with PageChangeListener; the position starts at -1, before any
            // page is set.
            val pagePosition = Ref.IntRef().apply { element = -1 }
            val pageOffset = Ref.IntRef()
            offscreenPageLimit = 2
            setPageTransformer(CompositePageTransformer().apply {
                addTransformer(
                    PageTransformer(
                        pageWidth,
                        nextItemVisibleWidth
                    )
                )
            })
            // The callback is kept so that refresh can call it again.
            registerOnPageChangeCallback(PageChangeListener(pageOffset, this@CardPagerController, pagePosition).also { pageChangeListener = it })
        }
    }

    fun buildCards(contents: Contents05) {
        val pager = binding.cardFaceArea

        // Get list of available months
        val ts = mutableListOf<String>()
        var fragments = arrayOf<BaseFragment>()
        val calendar = Calendar.getInstance()

        months.clear()
        // Each entry's index is its month offset: 0 is last month, 1 this month and 2 next month.
        // ts keeps one slot per entry, left empty when there is no billing date, while months gets
        // only the dated entries, so first{} must find an offset equal to that index.
        contents.list?.forEachIndexed { i, value: Contents05.Month ->
            ts.add(
                value.billingDate?.let {
                    if (it.isNotEmpty()) {
                        // Keeps the first six characters, the yyyyMM part of the billing date.
                        it.substring(0..5)
                    } else {
                        ""
                    }
                } ?: ""
            )
            if (ts[i].isNotEmpty()) {
                months.add(MonthOffset.values().first { it.offset == i })
            }
        }

        // Prefer this month, then next month, then last month
        val firstAvailable =
            listOf(1, 2, 0)
                .firstOrNull { ts[it].isNotEmpty() } ?: 0

        // For these contract types a past page comes first when last month is dated. Its fragment
        // is added now, and its year-month and MonthOffset.PAST are put at the front further down,
        // so all three lists stay in step.
        when (viewModel.contractType) {
            "TYPE_A",
            "TYPE_B",
            "TYPE_C",
            "TYPE_D",
            "TYPE_E",
            "TYPE_F",
            -> {
                // Last month has a billing date
                if (ts[0].isNotEmpty()) {
                    // Day 1 is set before stepping back a month, so a current day such as the 31st
                    // cannot roll the date into the next month. For a last month of January the
                    // result is December of the year before.
                    calendar.apply {
                        set(Calendar.YEAR, ts[0].substring(0..3).toInt())
                        set(Calendar.MONTH, ts[0].substring(4..5).toInt() - 1)
                        set(Calendar.DAY_OF_MONTH, 1)
                        add(Calendar.MONTH, -1)
                    }
                    val fragment = HomePastCardFaceFragment()
                    fragments += fragment
                }

                // One card per month with a billing date
                ts.forEach {
                    if (it.isNotEmpty()) {
                        val fragment = HomeCardFaceFragment()
                        fragments += fragment
                    }
                }

                // Last month has a billing date
                if (ts[0].isNotEmpty()) {
                    // Add the month before last as the past tab
                    val date = SimpleDateFormat("yyyyMM", Locale.JAPAN).format(calendar.time)
                    // Putting it at index 0 matches the past fragment, which is first in
                    // fragments.
                    ts.add(0, date)
                    months.add(0, MonthOffset.PAST)
                    pastMonth = ts[0]
                }
            }
            else -> {
                // Add only availability cards for tab (month)
                ts.forEach {
                    if (it.isNotEmpty()) {
                        val fragment = HomeCardFaceFragment()
                        fragments += fragment
                    }
                }
            }
        }

        // Drop empty months, keeping at least one entry
        for (i in 0 until ts.size - 1) {
            // Each remove drops the first empty string, up to size - 1 times. Once the empty
            // strings are gone, ts[position] names the same month as months[position] and as the
            // page. If every month was empty, one empty entry is left.
            ts.remove("")
        }

        val adapter = CardPagerAdapter(fragment, fragments, contents)
        pager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
        }

        // Select the preferred month's page unless a tab index is already set
        val offset = firstAvailable
        // A stored selectedIndex other than -1 wins. Otherwise the page whose month has the
        // firstAvailable offset is chosen; with months [PAST, LAST, THIS, NEXT] and this month
        // dated, that is position 2.
        var index = viewModel.selectedIndex
        months.forEachIndexed { i, monthOffset ->
            val menuMonth = MonthOffset.values().first { it.offset == offset }
            if (monthOffset == menuMonth && index == -1) {
                index = i
            }
        }

        // Setup tab layout
        binding.tabLayout.apply {
            // The mediator makes one tab per adapter page and fills it with a YearMonthView built
            // from ts at the same position: the four-digit year and the two-digit month. Smooth
            // scrolling is on and auto refresh is off.
            TabLayoutMediator(this, pager, false, true) { tab, position ->
                val monthView = YearMonthView(fragment.requireActivity()).apply {
                    setYearMonth(ts[position].take(4), ts[position].drop(4).take(2))
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.home_tab_year_month_view_padding),
                        0,
                        resources.getDimensionPixelSize(R.dimen.home_tab_year_month_view_padding),
                        0
                    )
                    // Every tab starts unselected; tabListener colours the selected one.
                    setTextColor(false)
                }
                tab.customView = monthView
            }.attach()
            // The listener is added before the selection below, so that selection also passes
            // through updateTab.
            addOnTabSelectedListener(tabListener)
        }

        // Set selected tab
        pager.setCurrentItem(index, false)
        // The pager and the tab are set one after the other, and the pager moves without
        // animation.
        binding.tabLayout.apply { selectTab(getTabAt(index), true) }
    }

    /**
     * Each call adds a new ImageAlignListener, which acts once, on a layout in which the content
     * layout has been measured.
     */
    fun alignImageOnLayout() {
        val layout = binding

        layout.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(ImageAlignListener(layout.contentLayout, layout))
    }

    override fun onCreateView() {
        // do not need to bind any views
    }

    override fun onResume() {
    }

    override fun onDestroyView() {
    }

    override fun onStop() {
    }

    /** The page change listener of the pager, once the view is set up. */
    var pageChangeListener: PageChangeListener? = null

    /** Shows the selected month's amounts again, e.g. after the amount was shown or hidden. */
    fun refresh() {
        // Before the billing months arrive the pager has no page to show again.
        if (months.isNotEmpty()) pageChangeListener?.onPageSelected(binding.cardFaceArea.currentItem)
    }

    /** Leaving the home stops the amounts counting up. */
    fun onNavigated() = cancelTimers()

    /**
     * A cancelled java.util.Timer cannot schedule tasks again, so fresh timers replace the
     * cancelled ones for later animations.
     */
    fun cancelTimers() {
        timers.forEach { it.cancel() }
        timers = arrayOf(Timer(), Timer(), Timer(), Timer())
    }

    companion object {
        /** An amount as the home shows it: digits as a Long, a masked amount ("*") as it is, else [hyphen]. */
        @JvmStatic
        fun amountOf(text: String?, hyphen: String): Any = when {
            // For example, "12000" gives 12000L, "***" stays "***", and "abc" or null give hyphen.
            text == null -> hyphen
            text.contains("*") -> text
            else -> text.toLongOrNull() ?: hyphen
        }

        @JvmStatic
        fun animateCount(
            controller: CardPagerController,
            timer: Timer,
            from: Any?,
            approx: Any?,
            target: TextView
        ) {
            // Animate only when both values are Long
            when {
                from is Long && approx is Long -> {
                    // Change per tick: a tenth of the distance, with a tick every 30 ms as
                    // scheduled below. Counting from 1000 to 2000 gives 100, and counting down
                    // gives a negative step.
                    val step = ((approx - from) * 30L / 300).toInt()
                    CountUpDownTask(
                        from,
                        approx,
                        step,
                        timer,
                        Handler(Looper.getMainLooper()),
                        target,
                        controller
                    ).also { timer.schedule(it, 0L, 30L) }
                }
                approx is Long -> {
                    // There is no start value to count from, so the amount is shown at once with
                    // grouping separators, for example 1234567 as 1,234,567. The layout is then
                    // realigned, since the text width may have changed.
                    target.text = String.format("%,d", approx)
                    controller.alignImageOnLayout()
                }
                else -> {
                    // Any other value, such as masked text or the hyphen from amountOf, is shown
                    // as it is.
                    target.text = approx.toString()
                    controller.alignImageOnLayout()
                }
            }
        }
    }

    /**
     * Serves the fragments prebuilt by buildCards, in their order, and gives each one its data as
     * arguments when the pager asks for it.
     */
    inner class CardPagerAdapter(
        fragment: Fragment,
        val arrayFragment: Array<BaseFragment>,
        private val contents: Contents05
    ) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = arrayFragment.size

        override fun createFragment(position: Int): Fragment {
            val fragment = arrayFragment[position]

            when (fragment) {
                is HomeCardFaceFragment -> {
                    fragment.arguments = Bundle().apply {
                        // The month's offset is also the index into contents.list. Positions line
                        // up because the past page and its PAST entry are both at position 0.
                        val offset = months[position].offset
                        putSerializable(
                            "month",
                            contents.list?.get(offset)
                        )
                        putInt("index", offset)
                    }
                }
                else -> {
                    fragment.arguments = Bundle().apply {
                        // Any other fragment here is the past page, which gets only the past year
                        // and month.
                        putString("past_month", pastMonth)
                    }
                }
            }

            return fragment
        }
    }
}
