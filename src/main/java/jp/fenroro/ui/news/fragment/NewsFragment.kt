/*
 * Hosts the news screen: a toolbar plus a two-button radio group that swaps the child in
 * R.id.container between NewsPushFragment for push messages and NewsInfoFragment for
 * announcements. The navigation argument select picks the first tab, and RadioCheckedListener
 * handles later changes. Tab callbacks from the parent are passed on to whichever child currently
 * sits in the container. When the view is destroyed, every unread popinfo message is marked read.
 */
package jp.fenroro.ui.news.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import app.base.TabInnerFragment2.TabInnerListener
import app.binding.ContainerToolbarBinding
import jp.fenroro.R
import jp.iridge.popinfo.sdk.PopinfoUtils
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.view.CommonToolbar
import newsinfo.NewsInfoFragment
import newsinfo.RadioCheckedListener
import org.koin.android.ext.android.inject
import app.login.nav.ToolbarClickListener

class NewsFragment : Fragment(), TabInnerListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 選択状態 通知/お知らせ
     */
    enum class State {

        /**
         * 通知リスト
         */
        PUSH_LIST,

        /**
         * お知らせリスト
         */
        ANNOUNCE_LIST,

    }

    private val args: NewsFragmentArgs by navArgs()

    /**
     * inject gives a Lazy, so MallDataStore is resolved on the first service.value read, in
     * onViewCreated or selectTab.
     */
    private val service = inject<MallDataStore>()

    @JvmField
    var binding: ContainerToolbarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ContainerToolbarBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        /**
         * 未読のメッセージに既読フラグを設定する
         */
        PopinfoUtils.getPopinfoMessages(activity).forEach {
            // Runs before binding is cleared; each unread message gets its own updateReadFlag
            // call, and messages already read are skipped.
            if (!it.read) {
                PopinfoUtils.updateReadFlag(activity, it.id)
            }
        }

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having set binding. The initial check happens before
        // setOnCheckedChangeListener, so the first selection never reaches RadioCheckedListener
        // and only selectTab's commit runs. radioRight stays unclickable while newsWebType is
        // null.
        binding!!.apply {
            // ツールバー
            toolbar.apply {
                setTitle(getString(R.string.news))
                setDisplay(CommonToolbar.ToolbarType.BACK)
                backButtonListener = ToolbarClickListener(this@NewsFragment, this, 1)
            }

            // お知らせ ラジオグループ
            radioGroup.apply {
                // 初期表示
                check(selectTab(args.select))

                // ラジオボタンの変更イベントリスナ
                setOnCheckedChangeListener(RadioCheckedListener(this@NewsFragment))
            }

            // お知らせタブボタン活性制御
            // 外部リンクリストモデル.タブ情報 ないならば、非活性
            radioRight.isClickable = service.value.externalUrlListModel.newsWebType != null
        }

    }

    /**
     * 対象タブの切り替え処理
     *
     * @param state 選択状態
     * @return 選択したタブ名のラジオボタンID
     */
    fun selectTab(state: State): Int {
        return when (state) {
            State.PUSH_LIST -> {
                // replace removes the current child, so only one list lives in the container at a
                // time.
                childFragmentManager.commit {
                    replace(R.id.container, NewsPushFragment())
                }
                R.id.radioLeft
            }
            // When newsWebType is null no transaction is made, yet radioRight is still returned,
            // so the container keeps its previous child or stays empty on first display.
            State.ANNOUNCE_LIST -> {
                service.value.externalUrlListModel.newsWebType?.let {
                    childFragmentManager.commit {
                        replace(R.id.container, NewsInfoFragment().apply {
                            arguments = Bundle().apply {
                                // The web type reaches NewsInfoFragment through its arguments
                                // under this key.
                                putSerializable("ARGS_WEB_TYPE_MALL", it)
                            }
                        })
                    }
                }
                R.id.radioRight
            }
        }
    }

    override fun onDismiss() {
        // Forwarding happens only if a child exists and implements TabInnerListener; otherwise the
        // call is dropped. onSelect and onReset below follow the same rule.
        childFragmentManager.findFragmentById(R.id.container)?.run {
            (this as? TabInnerListener)?.onDismiss()
        }
    }

    override fun onSelect() {
        childFragmentManager.findFragmentById(R.id.container)?.run {
            (this as? TabInnerListener)?.onSelect()
        }
    }

    override fun onReset() {
        childFragmentManager.findFragmentById(R.id.container)?.run {
            (this as? TabInnerListener)?.onReset()
        }
    }

    /** The announcements side is the one checked. */
    fun isNewsInfoTabSelected(): Boolean = binding?.radioGroup?.checkedRadioButtonId == R.id.radioRight

    /**
     * 親Fragmentが表示状態かどうか
     */
    fun isParentVisible(): Boolean {
        // Checks the grandparent rather than this fragment: the result is false when there is no
        // grandparent or it is hidden.
        val parentParentFragment =
            this@NewsFragment.parentFragment?.parentFragment
        val parentVisible =
            parentParentFragment != null && !parentParentFragment.isHidden
        return parentVisible
    }
}
