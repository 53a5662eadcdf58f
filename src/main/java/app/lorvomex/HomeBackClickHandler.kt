/*
 * Click handler for the home screen that acts only while the point view is visible, logging a
 * performance step and switching the footer to the Point tab.
 */
package app.lorvomex

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.base.LogEntry
import app.base.PerformanceLog
import app.base.TabType
import jp.fenroro.R
import jp.fenroro.TabRootFragment
import jp.fenroro.ui.home.fragment.HomeFragment

class HomeBackClickHandler(
    private val homeFragment: HomeFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (homeFragment.getBinding().pointView.visibility
            == View.VISIBLE
        ) {
            PerformanceLog.recordLog(LogEntry.PointRecord.PointStep1)
            // The outer cast throws unless the activity's nav_host_fragment is a NavHostFragment;
            // the inner safe cast turns a missing or different child into a no-op below.
            val tabRootFragment =
                (
                    homeFragment.requireActivity().supportFragmentManager
                        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                )
                    .childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? TabRootFragment
            tabRootFragment?.navigateToFooterTab(TabType.Point, true)
        }
    }
}
