/*
 * Lists popinfo push messages in a ListView through a PopinfoListAdapter backed by a Cursor that
 * the fragment holds. Each onResume asks PopinfoUtilsAsync to refresh the messages. If the
 * fragment is still resumed when the callback runs, the callback either builds the adapter or
 * swaps in a fresh cursor. Screen tracking fires on resume when NewsFragment reports its
 * grandparent visible, and again on onReset; onSelect and onDismiss only log.
 */
package jp.fenroro.ui.news.fragment

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.base.TabInnerFragment2.TabInnerListener
import app.binding.BaseListBinding
import app.content.ContentItem
import jp.iridge.popinfo.sdk.PopinfoListAdapter
import jp.iridge.popinfo.sdk.PopinfoUtils
import jp.iridge.popinfo.sdk.PopinfoUtilsAsync
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback
import logging.Logger
import newsinfo.NewsPushItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Push Info の通知一覧イベント
 */
class NewsPushFragment : Fragment(), TabInnerListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Push通知リストView */
    private val contentsViewModel: ContentItem by lazy {
        // 親Fragmentから取得する
        requireParentFragment().viewModel<ContentItem>().value
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, whereas the cursor field lives until
     * onDestroy.
     */
    private var binding: BaseListBinding? = null

    // Cursor
    private var cursor: Cursor? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BaseListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Tracking needs a NewsFragment parent whose grandparent is shown; any other parent or a
        // hidden ancestor skips tracking, while the refresh below still runs.
        val parentNewsFragment =
            this@NewsPushFragment.parentFragment as? NewsFragment
        val parentVisible =
            parentNewsFragment != null && parentNewsFragment.isParentVisible()
        if (parentVisible) {
            AnalyticsTracker.trackFragment(this@NewsPushFragment)
        }
        PopinfoUtilsAsync.updateMessages(
            context,
            object : PopinfoAsyncCallback<Boolean> {
                override fun onResponse(status: Boolean?) {
                    // The callback can arrive after onPause or after the view is gone; this check
                    // keeps binding!! from being read then and skips updating a list that is not
                    // shown.
                    if (isResumed) {
                        binding!!.apply {
                            // A null adapter means a fresh view, possibly recreated while this
                            // fragment still holds an old cursor, so that cursor is closed before
                            // a new one is opened; in the other branch, CursorAdapter.changeCursor
                            // closes the old cursor itself.
                            if (listView.adapter == null) {

                                /**
                                 * PopInforマネージャからメッセージリストを取得する
                                 */
                                cursor?.close()
                                cursor = PopinfoUtils.getPopinfoMessageCursor(this@NewsPushFragment.context)

                                /**
                                 * Adapterを作成して、ListViewと関連づける
                                 */
                                listView.adapter = PopinfoListAdapter(
                                    this@NewsPushFragment.context, cursor
                                )
                            } else {
                                // Cursorを更新
                                cursor = PopinfoUtils.getPopinfoMessageCursor(this@NewsPushFragment.context)
                                (listView.adapter as CursorAdapter).changeCursor(cursor)
                            }
                        }
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        binding!!.listView.apply {
            // titleText is shown in place of the list while the adapter is empty, and also before
            // the first callback sets an adapter at all.
            emptyView = binding!!.titleText
            onItemClickListener = NewsPushItemClickListener(this@NewsPushFragment)
        }
    }

    override fun onDismiss() {
        Logger.log("unselectedTab : NewsPushFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing here rather than in onDestroyView lets the cursor survive view recreation until
        // the fragment itself is destroyed.
        cursor?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSelect() {

        Logger.log("reselectedTab : NewsPushFragment")
    }

    override fun onReset() {

        Logger.log("selectedTab : NewsPushFragment")
        // Unlike onResume, this tracks without checking whether the parent fragments are visible.
        AnalyticsTracker.trackFragment(this)
    }


}
