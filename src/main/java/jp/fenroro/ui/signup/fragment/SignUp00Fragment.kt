/*
 * Shows the sign-up entry screen and wires its four taps to analytics logging plus either a mail
 * app or a navigation action, all built in onCreateView through ActionCallback objects set on the
 * binding. Scroll progress is logged in 20% steps through a counter captured by the scroll
 * listener. When SignUp01 has left an "isScroll" flag on this back-stack entry, onViewCreated
 * consumes it and waits for layout before scrolling to the card-number button. The back key is
 * routed to the toolbar, which holds this fragment's nav controller.
 */
package jp.fenroro.ui.signup.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import app.core.SignUp02Directions
import app.core.analytics.Analytics
import app.core.analytics.EventAction
import app.core.analytics.EventLabel
import app.core.analytics.ScreenId
import app.core.databinding.FragmentReg000000Binding
import app.core.ui.base.BaseFragment
import app.dialog.DialogBuilder
import app.core.viewmodel.SignUp00ViewModel

import jp.co.toyota_finance.ts3.R
import jp.fenroro.base.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import util.log.Logger

/**
 * 未登録メンバー画面
 */
class SignUp00Fragment : BaseFragment(){

    /**
     * Assigned in onCreateView; the back callback in onActivityCreated reads it, which works
     * because Fragment calls onCreateView first.
     */
    private lateinit var binding: FragmentReg000000Binding
    override val viewModel: BaseViewModel by viewModel<SignUp00ViewModel>()

    /**
     * Each tap handler below is an anonymous subclass assigned to a binding variable, so one onTap
     * carries both logging and the action.
     */
    abstract class ActionCallback {
        abstract fun onTap() //タップされたときの処理
    }

    /**
     * Activity
     * @param savedInstanceState Bundle
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 戻るキーのBackStack処理
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Registered with viewLifecycleOwner, so the callback is dropped when the view
                    // is destroyed; the toolbar was given the nav controller in onCreateView.
                    override fun handleOnBackPressed() {
                        binding.toolbar.onBackPressed()
                    }
                })

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReg000000Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setBackButtonController(NavHostFragment.findNavController(this))


        // メール送信
        binding.onSendMailClick = object : ActionCallback() {
            override fun onTap() {
                // ロギング
                Analytics.logger.logEvent(ScreenId.REG000000, EventAction.BUTTON_TAP, EventLabel.EMPTY_MAIL_SENDING)
                // メール送信
                val subject = getString(R.string.reg00_0000__mail_subject)
                val msg = getString(R.string.reg00_0000__mail_message)
                // ACTION_SENDTO with a bare mailto: URI limits matching apps to mail clients; the
                // recipient is fixed and the subject and body come from string resources.
                val appSelectIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, msg)
                }
                // 起動できない場合はエラーダイアログを表示
                if (appSelectIntent.resolveActivity(requireActivity().packageManager) == null) {
                    DialogBuilder.Builder().apply {
                        messageResId = R.string.mailer_error_message
                    }.build().show(this@SignUp00Fragment)
                } else {
                    requireActivity().startActivity(appSelectIntent)
                }
            }
        }
        // カード番号
        binding.onCardNumberClick = object : ActionCallback() {
            override fun onTap() {
                // ロギング
                Analytics.logger.logEvent(ScreenId.REG000000, EventAction.BUTTON_TAP, EventLabel.CARD_NUMBER_INPUT)
                // 画面遷移
                findNavController().navigate(SignUp02Directions("02", null))
            }
        }
        // 送受信できないメールアドレス
        binding.onNotReceiveMailClick = object : ActionCallback() {
            override fun onTap() {
                // ロギング
                Analytics.logger.logEvent(ScreenId.REG000000, EventAction.BUTTON_TAP, EventLabel.BOOT_NOT_POSSIBLE_RECEIVING_MAIL)
                // 画面遷移
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_signup00_to_signup02))
            }
        }

        // 送受信の注意点
        binding.onConsiderationClick = object : ActionCallback() {
            override fun onTap() {
                // ロギング
                Analytics.logger.logEvent(ScreenId.REG000000, EventAction.BUTTON_TAP, EventLabel.EMPTY_MAIL_SEND_AND_RECEIVE_CONSIDERATIONS)
                // 画面遷移
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_signup00_to_signup01))
            }
        }

        // スクロールをロギング（20%刻みで、前回より進んだときのみ）
        var beforeScrollSpeed = 0
        // beforeScrollSpeed is captured by this listener and persists across scroll events, so
        // each percentage is logged at most once per view; a new view from onCreateView starts
        // again at 0.
        binding.scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            val row = v as ViewGroup
            val child = row.getChildAt(0) ?: return@setOnScrollChangeListener
            val scrollHeight = child.height - row.height
            // Integer percentage of the scrollable range, for example child height 3000 and
            // ScrollView height 2000 give 1000, and scrollY 400 gives 40.
            val afterScrollSpeed = scrollY * 100 / scrollHeight
            // Only exact multiples of 20 above the last logged value are sent, so 40 logs "40%",
            // while 41 or a later return to 20 logs nothing.
            if (beforeScrollSpeed < afterScrollSpeed && afterScrollSpeed % 20 == 0) {
                beforeScrollSpeed = afterScrollSpeed
                Analytics.logger.logScroll(ScreenId.REG000000, EventAction.SCREEN_SCROLL, "$afterScrollSpeed%")
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = NavHostFragment.findNavController(this)
        // SignUp01画面の「メールが受信できない」から帰ってきてScrollViewをカード番号が隠れないように対応する処理をするかを判別する
        val isScroll = navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("isScroll") ?: false
        // Removing the key makes the scroll happen once, and not again on later returns to this
        // screen.
        val isScrollRemove = navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("isScroll")
        if(!isScroll){
            return
        }
        // Looked up only when scrolling is needed; the container that holds the card-number
        // button.
        val cardNum = requireView().findViewById<View>(R.id.input_card_number)
        // レイアウト完了後、カード番号入力欄のボタンの位置までScrollを行う
        val layoutChangeListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Called on every layout pass until removed, and it removes itself after the first
            // pass with a non-zero size, so the scroll runs once.
            override fun onGlobalLayout() {
            // 描画前はサイズ0となるのでそれ以外の時を通過にする
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    // Global Layout Listener を削除する
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The button's top is relative to the card-number container, so adding the
                    // container's top gives its offset in the scroll content, for example 1200 +
                    // 40 scrolls to y = 1240.
                    val showCardNum = cardNum.findViewById<Button>(R.id.button)
                    val cardNumTop = showCardNum.top
                    Logger.d("新規利用登録：" + (cardNum.top + cardNumTop))
                    requireView().findViewById<ScrollView>(R.id.scrollView).scrollTo(0, cardNum.top + cardNumTop)
                }
            }
        }
        // Positions are still zero at this point, so the scroll is deferred until layout has
        // finished.
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
