package jp.fenroro.ui.news.fragment

import app.core.analytics.Analytics
import app.core.analytics.Screen
import jp.fenroro.ui.web.WebType
import jp.fenroro.ui.web.fragment.WebViewFragment

/**
 * Reports a news-detail screen view, with its URL, to analytics each time the page resumes.
 */
class NewsInfoDetailFragment : WebViewFragment(false) {
    override fun onResume() {
        super.onResume()

        // Any other WebType sends no screen event.
        val args = type as? WebType.NewsInfoDetail
            ?: return
        Analytics.instance.sendScreen(Screen.NEWS_INFO_DETAIL, args.url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {}
}
