/*
 * Provides a Toolbar that lays out ToolbarIcon buttons in left and right containers according to a
 * ToolbarType, tagging each icon view and tracking it in the icons list. Click handlers are
 * attached only by setOnToolbarIconClickListener, and only to the icons present at that moment, so
 * it must follow setDisplay. Every click first takes the shared DisplayFormats click lock for 500
 * ms. BACK and CLOSE go to backButtonListener, or else to the NavController with an analytics
 * event; anything unhandled goes to the OnIconClickListener.
 */
package jp.fenroro.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import app.binding.HeaderBaseBinding
import app.binding.ToolbarBinding3
import app.analytics.AnalyticsTracker
import jp.fenroro.R
import jp.fenroro.R.styleable
import app.screens.PointExpiryScreen
import app.screens.PointHistoryScreen
import app.screens.TotalRequestScreen
import app.brand.DisplayFormats
import app.brand.ResetClickLock
import logging.Logger

class CommonToolbar : Toolbar {

    /**
     * 表示について
     */
    data class Display(
        var leftIcon: List<ToolbarIcon>? = null,
        var rightIcon: List<ToolbarIcon>? = null
    )

    /**
     * ツールバー表示種別
     */
    enum class ToolbarType(val display: Display) {
        /** なし */
        NON(Display()),

        /** ◀のみ */
        BACK(Display(
            leftIcon = listOf(ToolbarIcon.BACK)
        )),

        /** ✕のみ */
        CLOSE(Display(
            leftIcon = listOf(ToolbarIcon.CLOSE)
        )),

        /** 標準 */
        TOP(Display(
            leftIcon = listOf(ToolbarIcon.CONTACT),
            rightIcon = listOf(ToolbarIcon.SHOP, ToolbarIcon.INFO)
        )),

        /** 別ブランド店舗ボタンのパターン */
        TOP_DAIHATSU(Display(
            leftIcon = listOf(ToolbarIcon.CONTACT),
            rightIcon = listOf(ToolbarIcon.SHOP_DAIHATSU, ToolbarIcon.INFO)
        )),

        /** 店舗ボタン非表示パターン */
        TOP_WITHOUT_SHOP(Display(
            leftIcon = listOf(ToolbarIcon.CONTACT),
            rightIcon = listOf(ToolbarIcon.INFO)
        ))
        ;
    }

    /**
     * Kotlin runs this initializer after the super call and before each secondary constructor
     * body, so applyAttributes can already use the binding; attachToParent adds it as a child.
     */
    val binding: ToolbarBinding3 = ToolbarBinding3.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds one binding per icon currently shown; setDisplay clears it, and the click, badge and
     * performIconClick lookups all search it by tag.
     */
    private var icons = arrayListOf<HeaderBaseBinding>()

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    /**
     * アイコンを向かいれる
     */
    private fun addIconView(toolbar: CommonToolbar, icon: ToolbarIcon, container: ViewGroup) {
        // Inflated without a parent; it is attached to the given container at the end.
        val itemBinding = HeaderBaseBinding.inflate(LayoutInflater.from(toolbar.context))
        // The tag is the only link from a view back to its ToolbarIcon, and every lookup in this
        // class relies on it.
        itemBinding.root.tag = icon
        toolbar.icons.add(itemBinding)

        // アイコンを編集する
        itemBinding.logo.setImageResource(icon.iconRes)

        // ラベルを表示する
        if (icon.labelRes != -1) {
            itemBinding.caption.setText(icon.labelRes)
        } else {
            itemBinding.caption.visibility = GONE
        }

        // 出力領域に編集済のアイコンを追加する
        container.addView(itemBinding.root)
    }

    /**
     * タップを出力する
     */
    fun performIconClick(tag: ToolbarIcon): Boolean {
        val buttons: MutableList<HeaderBaseBinding> = mutableListOf<HeaderBaseBinding>().also { buttons ->
            icons.forEach { icon ->
                if (icon.root.tag == tag) {
                    buttons.add(icon)
                }
            }
        }
        // Returns a result only when exactly one icon matches. For example, with TOP shown,
        // performBackClick finds no BACK icon, logs and returns false.
        return when (buttons.size) {
            0 -> {
                false.also {
                    Logger.log("ツールバー：終了確認すべき？")
                }
            }
            1 -> {
                // performClick returns true only if a click listener is attached, so it is false
                // before setOnToolbarIconClickListener has run for these icons.
                buttons[0].buttonContainer.performClick()
            }
            else -> {
                false.also {
                    Logger.log("ツールバー：ボタン数異常 ${buttons.size}")
                }
            }
        }
    }

    /**
     * アイコンを表示に展開する
     */
    fun setDisplay(type: ToolbarType) {
        // 一旦全部削除する
        icons.removeAll(icons)
        // Old views and their click handlers are dropped, so the new icons have no handlers until
        // setOnToolbarIconClickListener is called again.
        binding.leftContainer.removeAllViews()
        binding.rightContainer.removeAllViews()

        // 表示種類に応じて初期化
        type.display.apply {
            // 左アイコンを指定されていれば配置
            leftIcon?.forEach { icon ->
                addIconView(this@CommonToolbar, icon, binding.leftContainer)
            }

            // 右アイコンを指定されていれば配置
            rightIcon?.forEach { icon ->
                addIconView(this@CommonToolbar, icon, binding.rightContainer)
            }
        }
    }

    /**
     * Does nothing when the current display has no INFO icon.
     */
    fun setInfoBadge(isVisible: Boolean) {
        icons.filter { icon ->
            icon.root.tag == ToolbarIcon.INFO
        }.forEach { icon ->
            icon.header.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    /**
     * カスタムAttributeを参照する
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // 左右のコンテンツインセットとパディングを無くす
        setContentInsetsAbsolute(0, 0)
        // Clears only horizontal padding and keeps the top and bottom values.
        setPadding(0, paddingTop, 0, paddingBottom)

        // Attribute取得
        val a = context.theme.obtainStyledAttributes(attrs, styleable.CommonToolbar, 0, 0)
        // 表示種別
        runCatching {
            // 0=none, 1=back, 2=close, 3=top
            when (a.getInteger(styleable.CommonToolbar_toolbarDisplay, 0)) {
                // Example: an attribute value of 3 gives TOP. TOP_DAIHATSU and TOP_WITHOUT_SHOP
                // cannot be chosen here, only through setDisplay.
                1 -> ToolbarType.BACK
                2 -> ToolbarType.CLOSE
                3 -> ToolbarType.TOP
                else -> ToolbarType.NON
            }
        }.onSuccess {
            // This runs during construction, before any click listener exists, so the icons start
            // without click handling.
            setDisplay(it)
        }
        // タイトル編集
        runCatching {
            // getString gives null when the attribute is absent, and the null-safe chain below
            // then skips setTitle.
            a.getString(styleable.CommonToolbar_toolbarTitle)
        }.onSuccess { title ->
            title.takeIf {
                childCount != 0
            }?.also {
                setTitle(it)
            }
        }
        // タイトル表示モード編集
        runCatching {
            a.getInteger(styleable.CommonToolbar_toolbarTitleMode, 0)
        }.onSuccess {
            // Mode 1 shows webTitleText; every other value, including the default 0, shows
            // titleText.
            if (it == 1) {
                binding.titleText.visibility = View.GONE
                binding.webTitleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.webTitleText.visibility = View.GONE
            }
        }
        // Each read runs inside runCatching, so a failing read skips only its own step and recycle
        // is still reached.
        a.recycle()
    }

    /**
     * Both title views get the same text, so switching the title mode later shows the current
     * title either way.
     */
    override fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
        binding.webTitleText.text = title
    }

    override fun setTitle(resId: Int) {
        binding.titleText.text = context.getString(resId)
        binding.webTitleText.text = context.getString(resId)
    }

    /**
     * 戻るアイコンのクリックを実行する
     */
    fun performBackClick():Boolean {
        // Succeeds only with exactly one BACK icon that has a handler; a CLOSE icon is not tried.
        return performIconClick(ToolbarIcon.BACK)
    }

    /**
     * 戻るボタンのコントローラ
     */
    var backButtonController: NavController? = null
        set(value) {
            // Rebinding with a null listener drops any OnIconClickListener set earlier, so set
            // this before setOnToolbarIconClickListener.
            field = value
            setOnToolbarIconClickListener(null)
        }

    var backButtonListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Same rebinding rule as backButtonController.
            setOnToolbarIconClickListener(null)
        }

    interface OnIconClickListener {
        fun onIconClick(icon: ToolbarIcon)
    }

    fun setOnToolbarIconClickListener(listener: OnIconClickListener?) {
        // 各アイコンのボタンにクリックリスナを設定する
        icons.forEach { headerBinding ->
            headerBinding.buttonContainer.setOnClickListener(object :View.OnClickListener{
                override fun onClick (view: View?) {
                    // viewがnullなら何もしない
                    view ?: return

                    // クリックロックされているときは動作しない
                    if (DisplayFormats.clickLocked) {
                        // The lock is shared through DisplayFormats and released by ResetClickLock
                        // after 500 ms, so a click here also blocks any other code that checks the
                        // same flag.
                        return
                    }

                    // クリックロックをかける
                    DisplayFormats.clickLocked = true

                    // 500ms後にクリックロックを解除する
                    Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500);

                    // view変換
                    val buttonContainer = view as LinearLayoutCompat

                    // アイコン種別が取れなければ何もしない
                    val icon = headerBinding.root.tag as? ToolbarIcon ?: return

                    // 戻る・閉じるアイコンなら戻る処理にまかせる
                    val backListenerResult = buttonContainer.run {
                        // Example: a tap on BACK with no backButtonListener and the controller on
                        // point01_fragment sends the expiry back event, then returns the result of
                        // navigateUp.
                        when (icon) {
                            ToolbarIcon.BACK, ToolbarIcon.CLOSE -> {
                                // BACKメソッド発動
                                backButtonListener?.let {
                                    // バックリスナの発動
                                    it.onClick(buttonContainer)
                                    // When set, backButtonListener takes precedence: the
                                    // NavController and analytics are skipped, and the tap counts
                                    // as handled.
                                    true
                                } ?: let {
                                    // 現在の遷移先ID
                                    val destinationId = backButtonController?.currentDestination?.id
                                    // With no controller the result is false, so the tap falls
                                    // through to the icon listener.
                                    Logger.log("BACK : $destinationId")

                                    // Analytics Trace
                                    when (destinationId) {
                                        R.id.combinedBillingRootFragment -> {
                                            AnalyticsTracker.sendEvent(TotalRequestScreen.TotalTapButton.TotalBackButton())
                                        }
                                        R.id.point01_fragment -> {
                                            AnalyticsTracker.sendEvent(PointExpiryScreen.PointExpiryTapButton.PointExpiryBackButton())
                                        }
                                        R.id.point02_fragment -> {
                                            AnalyticsTracker.sendEvent(PointHistoryScreen.PointHistoryButton.PointHistoryBackButton())
                                        }
                                    }

                                    // result
                                    backButtonController?.navigateUp() ?: false
                                }
                            }
                            else -> false
                        }
                    }

                    // 戻る処理で処理されなかった場合はリスナに渡す
                    if (backListenerResult.not()) {
                        // Receives BACK or CLOSE taps that neither back path handled, and every
                        // tap on other icons.
                        listener?.onIconClick(icon)
                    }
                }
            })
        }
    }

    /**
     * SHOP and SHOP_DAIHATSU share one drawable and differ only in their label.
     */
    enum class ToolbarIcon(val iconRes: Int, val labelRes: Int) {
        CLOSE(R.drawable.sample_close, -1),
        BACK(R.drawable.sample_back, -1),
        INFO(R.drawable.ic_home_bell, R.string.news),
        SHOP(R.drawable.ic_home_shop, R.string.icon_shop),
        SHOP_DAIHATSU(R.drawable.ic_home_shop, R.string.icon_shop_daihatsu),
        CONTACT(R.drawable.ic_home_question, R.string.icon_contact)
    }
}
