/*
 * Shows one billing card face on the home screen. onCreateView inflates HomeCardBinding and binds
 * the HomeViewModel shared with the activity. onViewCreated turns the month from the navigation
 * arguments into a CardFaceItem, binds it, and reads it back to set margins. It also attaches the
 * click handlers. onResume runs layoutCallback once, after the card container first gets a
 * non-zero size.
 */
package jp.fenroro.ui.home.fragment

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.navArgs
import app.ui.progress.BaseFragment
import app.billing.BillingUtils
import billing.CancelStatus
import app.lorvomex.AfterRevolvingClickListener
import app.lorvomex.CardFaceActionClickListener
import app.lorvomex.CardFaceFragmentArgs
import app.lorvomex.CardFaceToggleClickListener
import app.lorvomex.ContractInquiryClickListener
import app.version.VersionHelper
import app.home.HomeViewModel
import jp.fenroro.R
import app.binding.HomeCardBinding
import jp.fenroro.model.entity.Contents04
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class HomeCardFaceFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setTopMarginDp(view: View, dp: Float) {
            val param = (view.layoutParams as ViewGroup.MarginLayoutParams)
            param.topMargin =
                (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    Resources.getSystem().displayMetrics
                )).toInt()
        }
    }

    /**
     * Obtained with sharedViewModel, so this instance lives in the host activity's store and is
     * shared with the activity.
     */
    override val viewModel: HomeViewModel by sharedViewModel()

    /** レイアウト確定後に一度だけ実行するコールバック */
    var layoutCallback: (() -> Unit)? = null

    /** レイアウトのバインドを取得します。 */
    val binding: HomeCardBinding get() = viewDataBinding as HomeCardBinding

    /** 引数を取得します。 */
    val cardState by navArgs<CardFaceFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewDataBinding must be assigned before returning, because the binding getter casts it.
        viewDataBinding = HomeCardBinding.inflate(
            inflater,
            container,
            false
        ).apply {

            // LiveDataを使う場合のライフサイクルオブジェクトを設定
            lifecycleOwner = viewLifecycleOwner
            // ViewModel もセットします
            setViewModel(this@HomeCardFaceFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 家族カードか判定します。
        val isFamily = (viewModel.contractType == "FAMILY")
        // Index 0 never shows a revolving note, whatever revoLimitDate holds.
        val k = cardState.index
        // When getMonth returns null nothing is bound, binding.listener stays null and the
        // no-revolving margins below apply.
        cardState.getMonth().apply {

            // nullチェックを行います。
            if (null != this) {
                // 年月日文字列の生成
                val ymdStr = with(billingDate) {
                    // Null or empty shows a hyphen; otherwise a yyyyMMdd value is rewritten as
                    // year.month.day with the weekday, and a non-empty value that does not parse
                    // throws ParseException.
                    if (isNullOrEmpty()) {
                        "-"
                    } else {
                        SimpleDateFormat(
                            "yyyyMMdd",
                            Locale.JAPANESE
                        ).parse(this!!)!!.let {
                            SimpleDateFormat(
                                "yyyy.MM.dd（E）",
                                Locale.JAPAN
                            ).format(it)
                        }
                    }
                }

                // 請求締め前かを判定します。
                val status = !BillingUtils.isBeforeClose(this.status)

                // 金額
                val hyphen = getString(R.string.hyphen_amount)
                // Text with an asterisk is kept as it is; other text must parse as a Long, and
                // null or non-numeric input becomes the hyphen string. The type is Any so that
                // only the Long case gets number formatting below.
                val amountStr: Any = this.amount?.let {
                    if (it.contains("*")) it else (it.toLongOrNull() ?: hyphen)
                } ?: hyphen

                // カード種別判定
                val kind =
                    viewModel.dataStore.contents04.value
                // With no contents04 value the card counts as non-legacy and gets the credit
                // background.
                val isLegacy = if (kind != null) {
                    VersionHelper.LEGACY_CODES.contains(kind.companyCode1)
                } else {
                    false
                }

                // タイトル
                val titeText =
                    "$ymdStr${
                        getString(
                            if (isFamily)
                                R.string.ts00_0000_top_card_face_title_amount_used
                            else
                                R.string.ts00_0000_top_card_face_title_payment_amount
                        )
                    }"

                // リボ日付
                val revoStr = revoLimitDate

                // リボ文字列の生成
                val revolvingStr = if (k != 0 && !revoStr.isNullOrBlank()) {
                    // Left empty for index 0 or a blank date, which later selects the no-revolving
                    // margins.
                    String.format(
                        getString(R.string.ts00_0000_top_card_face_revo),
                        revoStr
                    )
                } else {
                    ""
                }

                // Only parsed numbers get digit grouping, e.g. "1234567" becomes "1,234,567" under
                // a comma-grouping default locale; masked text and the hyphen pass through
                // unchanged.
                val amount = if (amountStr is Long) {
                    String.format(
                        "%,d",
                        amountStr
                    )
                } else {
                    amountStr.toString()
                }

                // 背景画像
                val bgId =
                    if (isLegacy) R.drawable.image_home_ts_background else R.drawable.image_home_credit_background

                // 注釈
                val asterisk = getString(R.string.asterisk_amount)

                // Bound as the listener variable. Its billingDate slot receives the whole title
                // text. Its status is true once the month is past closing, because the status
                // value above negates isBeforeClose.
                binding.setListener(CardFaceItem(
                    titeText,
                    revolvingStr,
                    status,
                    amount,
                    bgId,
                    asterisk
                ))

                // 状態に応じて表示を切り替えます（GONEではなく、INVISIBLEとします）。
                val statusText =
                    when (BillingUtils.toCancelStatus(this.status)) {
                        // As an expression this when covers every CancelStatus value with no else;
                        // before-close states show the title, and the rest hide it while keeping
                        // its space.
                        CancelStatus.BEFORE_CLOSE_FABC,
                        CancelStatus.BEFORE_CLOSE,
                        -> {
                            View.VISIBLE
                        }
                        CancelStatus.AFTER_CLOSE,
                        CancelStatus.AFTER_CLOSE_FABC,
                        CancelStatus.NO_CONTRACT,
                        -> {
                            View.INVISIBLE
                        }
                    }
                binding.titleText.visibility = statusText
            }
        }

        // リボ残案内の有無を判定します。
        val isRevolvingEmpty = this.binding.listener?.revolvingDate.let {
            // A missing item, meaning the month was null, counts as having no revolving note, the
            // same as a blank string.
            if (null != it) {
                it.isBlank()
            } else {
                true
            }
        }
        // Margins in dp without or with a revolving note: info text 23.3 or 20, row 1 52.5 or 58.
        setTopMarginDp(
            this.binding.infoText,
            if (isRevolvingEmpty) {
                23.3F
            } else {
                20F
            }
        )

        // リボ残案内の有無に応じて上部マージンを設定します。
        setTopMarginDp(
            this.binding.rowLayout1,
            if (isRevolvingEmpty) {
                52.5F
            } else {
                58F
            }
        )

        this.binding.frame.setOnClickListener(CardFaceToggleClickListener(this))
        this.binding.faceLayout.setOnClickListener(CardFaceActionClickListener(this))
        this.binding.rowLayout2.setOnClickListener(AfterRevolvingClickListener(this))
        this.binding.footerLayout.setOnClickListener(ContractInquiryClickListener(this))
    }

    override fun onResume() {

        super.onResume()

        // コールバックが設定されている場合のみ、レイアウトの確定を待ちます。
        if (null != layoutCallback) {
            Logger.debug("CoachMark: onResume observed")
            // Globalなレイアウトのリスナーを利用します。
            with(binding.cardContainer) {
                // A new listener is added on every onResume while the callback is set; the
                // null-safe invoke and the reset to null mean only the first one to see a sized
                // container runs it.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Passes with a zero width or height are ignored and the listener stays
                        // registered; it removes itself before calling back.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            this@with.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val layout = this@with as RelativeLayout
                            // 自身の配置が確定した後、コールバックを実行します。
                            layoutCallback?.invoke()

                            // コールバックの破棄（1度のみ実行）
                            layoutCallback = null
                        }
                    }
                })
            }
        }
    }

    /**
     * Hands the intent to the parent HomeFragment's onResultIntent; the cast throws if this
     * fragment's parent is not a HomeFragment.
     */
    fun onNewsIntentReceivedForward(intent: Intent) {
        // アクション転送します。
        (parentFragment as HomeFragment).onResultIntent(intent)
    }

    /**
     * Values for the card face layout, built in onViewCreated and read back there through
     * binding.listener to pick the margins.
     */
    data class CardFaceItem(
        /** 請求日 */
        @JvmField val billingDate: String,
        /** リボ残案内文字列 */
        @JvmField val revolvingDate: String,
        /** 状態値 true 請求締め／false 請求締め前 */
        @JvmField val status: Boolean,
        /** 請求額 */
        @JvmField val billingAmount: String,
        /** 背景画像 */
        @DrawableRes val backgroundImageRes: Int,
        /** ＊に関する注釈 */
        @JvmField val billingAmountAsterisk: String
    )

}
