/*
 * Builds and shows a DialogFragment that wraps an AlertDialog configured through the nested
 * Builder. build() writes the text settings and flags into the arguments Bundle and hands the
 * click, show and dismiss lambdas straight to the fragment's fields. onCreateDialog reads the
 * Bundle to choose the title, body and buttons. The dialog's show event and the fragment's
 * onDismiss are forwarded to the stored lambdas. Every show path goes through showDialog, which
 * first dismisses any fragment under the same tag, so at most one such dialog is shown per
 * FragmentManager.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.BaseSpaceBinding
import app.binding.StringValueBinding
import jp.fenroro.R

/**
 * ダイアログビルダ。
 */
class DialogBuilder : DialogFragment(), DialogInterface.OnShowListener {
    /**
     * Builder を使って DialogFragment を生成。
     */
    class Builder {
        /**
         * ダイアログタイトル文字列
         */
        @JvmField var title: String? = null

        /**
         * ダイアログタイトル文字列のリソースID
         */
        @StringRes
        @JvmField var titleResId: Int? = null

        /**
         * ダイアログメッセージ文字列
         */
        @JvmField var message: String? = null

        /**
         * ダイアログメッセージ文字列のリソースID
         */
        @StringRes
        @JvmField var messageResId: Int? = null

        /**
         * 正ボタンの文字列のリソースID
         */
        @StringRes
        @JvmField var positiveResId: Int? = null

        /**
         * 負ボタンの文字列
         */
        @JvmField var negativeLabel: String? = null

        /**
         * 負ボタンの文字列のリソースID
         */
        @StringRes
        @JvmField var negativeResId: Int? = null

        /**
         * 正ボタン押下時の処理
         */
        @JvmField var positiveAction: (() -> Unit)? = null

        /**
         * 負ボタン押下時の処理
         */
        @JvmField var negativeAction: (() -> Unit)? = null

        /**
         * ダイアログ表示時のコールバック処理
         */
        @JvmField var positiveListenerCallback: ((DialogInterface) -> Unit?)? = null

        /**
         * ダイアログを閉じた際のコールバック処理
         */
        @JvmField var negativeListenerCallback: ((DialogInterface) -> Unit?)? = null

        /**
         * ボタンの非表示状態
         */
        @JvmField var buttonHidden: Boolean? = null

        /**
         * 戻るキー・外側タップで閉じられるか
         */
        @JvmField var cancelable: Boolean = false

        /**
         * Only the resource ID is set here; if the title string is also set, onCreateDialog uses
         * the string.
         */
        fun setTitle(@StringRes resId: Int) = apply { titleResId = resId }

        /**
         * Only the resource ID is set here; if the message string is also set, onCreateDialog uses
         * the string.
         */
        fun setMessage(@StringRes resId: Int) = apply { messageResId = resId }

        /**
         * 再試行ボタンの文字列のリソースID
         */
        fun setRetry(@StringRes resId: Int) = apply { positiveResId = resId }

        /**
         * 再試行ボタン押下時の処理
         */
        fun setNavigation(action: () -> Unit) = apply { positiveAction = action }

        /**
         * ダイアログのビルド。
         *
         * @return ビルドしたDialogFragmentを返す。
         */
        fun build(): DialogBuilder {
            return DialogBuilder().apply {
                arguments = Bundle().apply {
                    // Null fields are left out of the Bundle, so onCreateDialog's containsKey
                    // checks tell unset values from set ones.
                    this@Builder.title?.let { putString("title", it) }
                    this@Builder.titleResId?.let { putInt("titleResId", it) }
                    this@Builder.message?.let { putString("message", it) }
                    this@Builder.messageResId?.let { putInt("messageResId", it) }
                    this@Builder.positiveResId?.let { putInt("positiveResId", it) }
                    this@Builder.negativeLabel?.let { putString("negativeLabel", it) }
                    this@Builder.negativeResId?.let { putInt("negativeResId", it) }
                    // buttonHidden is written only when non-null; a missing key means the buttons
                    // are shown.
                    this@Builder.buttonHidden?.let { putBoolean("buttonHidden", it) }
                    // cancelable is always written, defaulting to false, so the dialog cannot be
                    // cancelled unless the caller asks for it.
                    putBoolean("cancelable", this@Builder.cancelable)
                }
                // The listener reads the Builder's positiveAction when the button is clicked, not
                // when built. A null action makes the click only close the dialog.
                positiveListener = DialogInterface.OnClickListener { _, _ -> positiveAction?.invoke() }
                negativeListener = DialogInterface.OnClickListener { _, _ -> negativeAction?.invoke() }
                // positiveListenerCallback becomes the show listener, run from onShow, and
                // negativeListenerCallback becomes the dismiss listener, run from onDismiss. These
                // lambdas are kept only in fields, not in the arguments Bundle.
                showListener = positiveListenerCallback
                dismissListener = negativeListenerCallback
            }
        }
    }

    /**
     * 正ボタン押下リスナー
     */
    private var positiveListener: DialogInterface.OnClickListener? = null

    /**
     * 負ボタン押下リスナー
     */
    private var negativeListener: DialogInterface.OnClickListener? = null

    /**
     * ダイアログ表示時の処理
     */
    private var showListener: ((DialogInterface) -> Unit?)? = null

    /**
     * ダイアログを閉じた際の処理
     */
    private var dismissListener: ((DialogInterface) -> Unit?)? = null

    /**
     * 画面の作成処理
     *
     * @param savedInstanceState 直前画面保存状態
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // キャンセルは指定時のみ有効にする
        isCancelable = arguments?.getBoolean("cancelable") ?: false
        // タイトルバインディングインスタンス作成
        val titleBinding = StringValueBinding.inflate(LayoutInflater.from(requireContext()), null, true)
        // 本文バインディングインスタンス作成
        val contentsBinding = BaseSpaceBinding.inflate(LayoutInflater.from(requireContext()), null, true)

        return AlertDialog.Builder(requireContext()).apply {
            // 個別でインフレートしたViewを各引数に引き渡す
            arguments?.apply {
                // The title string has priority over titleResId; with neither set, an empty title
                // is applied.
                when {
                    // タイトル文字列(そのまま表示)
                    containsKey("title") -> {
                        titleBinding.text = getString("title")
                        setCustomTitle(titleBinding.root)
                    }

                    // タイトル文字列(stringリソースから取得)
                    containsKey("titleResId") -> {
                        titleBinding.text = context.getString(getInt("titleResId"))
                        setCustomTitle(titleBinding.root)
                    }

                    // タイトルなし
                    else -> setTitle("")
                }

                when {
                    // 本文文字列(そのまま表示)
                    containsKey("message") -> {
                        // As with the title, the message string has priority over messageResId;
                        // with neither set, an empty message is applied.
                        contentsBinding.text = getString("message")
                        setView(contentsBinding.root)
                    }

                    // 本文文字列(stringリソースから取得)
                    containsKey("messageResId") -> {
                        contentsBinding.text = context.getString(getInt("messageResId"))
                        setView(contentsBinding.root)
                    }

                    // 本文なし
                    else -> setMessage("")
                }

                // Buttons are shown unless buttonHidden is present and true. For example, an
                // absent key or false gives buttons, while true shows the spacer instead.
                if (!containsKey("buttonHidden") || !getBoolean("buttonHidden")) {
                    if (containsKey("positiveLabel")) {
                        setPositiveButton(getString("positiveLabel"), positiveListener)
                    } else {
                        // A positive button is always added when buttons are shown, using
                        // positiveResId or else R.string.dialog_button_close as its label.
                        setPositiveButton(context.getText(if (containsKey("positiveResId")) getInt("positiveResId") else R.string.dialog_button_close), positiveListener)
                    }
                    // The negative button appears only when negativeLabel or negativeResId was
                    // given.
                    if (containsKey("negativeLabel")) {
                        setNegativeButton(getString("negativeLabel"), negativeListener)
                    } else {
                        if (containsKey("negativeResId")) {
                            setNegativeButton(context.getText(getInt("negativeResId")), negativeListener)
                        }
                    }
                } else {
                    // ボタンなしの場合は余白を表示
                    contentsBinding.spacer.visibility = View.VISIBLE
                }
            }
        }.create().apply {
            // The fragment registers itself as the show listener, so onShow forwards to the stored
            // show lambda.
            setOnShowListener(this@DialogBuilder)
        }
    }

    /**
     * ダイアログ表示(FragmentManagerから)
     *
     * @param fragmentManager Fragmentマネージャ
     */
    fun showDialog(fragmentManager: FragmentManager) {
        // The tag is the class's simple name, shared by every instance, so any DialogBuilder
        // already on this manager is dismissed before the new one is shown.
        fragmentManager.findFragmentByTag(DialogBuilder::class.java.simpleName).apply {
            // 表示中の同じダイアログを閉じる
            (this as? DialogFragment)?.dismiss()
        }
        // FragmentManagerとの紐づけをおこなう
        show(fragmentManager, DialogBuilder::class.java.simpleName)
    }

    /**
     * ダイアログ表示(Fragmentの中に)
     */
    fun show(fragment: Fragment) = showDialog(fragment.childFragmentManager)

    /**
     * ダイアログ表示(FragmentManagerから)
     */
    fun show(fragmentManager: FragmentManager) = showDialog(fragmentManager)

    /**
     * ダイアログを閉じた際の処理
     *
     * @param dialog ダイアログ
     */
    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, whether from a button, a cancel or a call to dismiss().
        // The stored lambda runs after the superclass has handled the dismissal.
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }

    /**
     * ダイアログ表示時のイベント
     *
     * @param dialog ダイアログ
     */
    override fun onShow(dialog: DialogInterface) {
        // This is called because onCreateDialog set this fragment as the AlertDialog's
        // OnShowListener.
        showListener?.invoke(dialog)
    }

    /**
     * Fragment内でダイアログ表示する場合(中身childFragmentManager)
     *
     * Activity内でダイアログ表示する場合はshowDialog()を利用する
     */
    fun Fragment?.showInChildFragment() {
        // A null Fragment receiver does nothing. As a member extension, this can only be called
        // where a DialogBuilder is the dispatch receiver, for example inside with(dialog) {
        // fragment.showInChildFragment() }.
        this?.also {
            val childFragmentManager = it.childFragmentManager
            showDialog(childFragmentManager)
        }
    }
}
