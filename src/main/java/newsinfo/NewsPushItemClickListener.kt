package newsinfo

import android.view.View
import android.widget.AdapterView
import app.analytics.AnalyticsTracker
import app.brand.DisplayMode
import app.screens.NotificationListScreen
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.ui.news.fragment.NewsPushFragment
import jp.iridge.popinfo.sdk.PopinfoUiUtils
import jp.iridge.popinfo.sdk.PopinfoUtils
import org.koin.android.ext.android.get

/**
 * Opens the tapped push message (the row id is the message id) in the message view, shown as a
 * screen of the list rather than as a modal.
 */
class NewsPushItemClickListener(private val fragment: NewsPushFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val context = fragment.context ?: return
        val message = PopinfoUtils.getPopinfoMessage(context, id) ?: return
        AnalyticsTracker.sendEvent(
            NotificationListScreen.NotificationTapButton.NotificationTitledButton(message.title.orEmpty())
        )
        fragment.get<MallDataStore>().popinfoMessageViewType = DisplayMode.NORMAL
        PopinfoUiUtils.showMessageView(context, id)
    }
}
