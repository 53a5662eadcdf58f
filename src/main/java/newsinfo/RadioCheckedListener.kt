package newsinfo

import android.widget.RadioGroup
import app.analytics.AnalyticsTracker
import app.screens.NoticeListScreen
import app.screens.NotificationListScreen
import jp.fenroro.R
import jp.fenroro.ui.news.fragment.NewsFragment

/**
 * Shows the list of the side checked in NewsFragment's radio group: push messages on the left,
 * announcements on the right.
 */
class RadioCheckedListener(private val fragment: NewsFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioLeft -> {
                AnalyticsTracker.sendEvent(NoticeListScreen.NoticeListButton.PushNotificationButton())
                fragment.selectTab(NewsFragment.State.PUSH_LIST)
            }
            R.id.radioRight -> {
                AnalyticsTracker.sendEvent(NotificationListScreen.NotificationTapButton.NoticeButton())
                fragment.selectTab(NewsFragment.State.ANNOUNCE_LIST)
            }
        }
    }
}
