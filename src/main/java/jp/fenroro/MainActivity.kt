/*
 * Keeps a shared MallDataStore across activity recreation: onSaveInstanceState writes four content
 * entries and one selected value as a JSON string under the "MEM" bundle key, and onCreate reads
 * them back before the layout is set. Moshi adapters, one per entity class, turn each entry to and
 * from JSON. The companion's start methods reset two content entries and then launch this activity
 * either as a fresh task or, with login extras, onto an existing instance. In that second case
 * onNewIntent navigates to the login destination. Touch dispatch can be switched off through
 * touchEnabled.
 */
package jp.fenroro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.squareup.moshi.Moshi
import java.io.Serializable
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.Contents01
import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.Contents21
import logging.Logger
import app.base.NavDirections
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import event.Event

class MainActivity : AppCompatActivity() {

    private val dataStore: Lazy<MallDataStore> = inject()

    /**
     * When false, dispatchTouchEvent reports every event as consumed without passing it to any
     * view.
     */
    var touchEnabled = true

    lateinit var animationView: LottieAnimationView

    init {
        // DIコンテナからデータストアを取得しておく
        KoinJavaComponent.get<MallDataStore>(MallDataStore::class.java)
    }

    /**
     * Returns null when the key is missing or its value is not a JSON object, because
     * getJSONObject throws and runCatching swallows the error; for example a saved
     * "contents03":null yields null, and that store entry is left untouched.
     */
    private fun <T : Serializable> JSONObject.readContent(key: String, clazz: Class<T>): T? {
        return runCatching { getJSONObject(key) }.onSuccess { Logger.d("JSON：$it") }.getOrNull()?.run {
            Moshi.Builder().build().adapter(clazz).lenient()?.fromJson(this.toString())
        }
    }

    private fun <T : Serializable> toJsonEntry(key: String, value: T?, clazz: Class<T>): String {
        // A null value interpolates as the literal null, so the entry reads "contents01":null,
        // which is still valid JSON and is skipped on restore.
        return """"${key}":${value?.let { Moshi.Builder().build().adapter(clazz).lenient().toJson(it) }}"""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 前面に移動されて起動された場合は不要なので終了させる
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        // 退避した状態の復元処理
        savedInstanceState?.let { bundle ->
            val saved = bundle.getString("MEM")
            Logger.d("JSON：$saved")
            saved?.let { json ->
                val obj = JSONObject(json)
                // Store entries are restored before setContentView inflates the layout.
                dataStore.value.run {
                    obj.readContent("contents01", Contents01::class.java)?.let { contents01.setValue(it) }
                    obj.readContent("contents03", Contents03::class.java)?.let { contents03.setValue(it) }
                    obj.readContent("contents04", Contents04::class.java)?.let { contents04.setValue(it) }
                    obj.readContent("contents21", Contents21::class.java)?.let { contents21.setValue(it) }
                    // Unlike the content entries, this key is read as a plain string and is skipped when null.
                    if (!obj.isNull("selectedDigit4Byte")) selectedDigit4Byte.setValue(Event(obj.getString("selectedDigit4Byte")))
                }
            }
        }

        setContentView(R.layout.activity_main)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra(KEY_SHOW_LOGIN)) {
            val isShowLogin = intent.getBooleanExtra(KEY_SHOW_LOGIN, false)

            Logger.d("起動：$isShowLogin")
            if (isShowLogin) {
                // ログイン画面へ
                NavDirections.toLogin().apply {
                    intent.getStringExtra(KEY_USER_ID)?.let { userId ->
                        setId(userId)
                    }
                }.also { directions ->
                    findNavController(R.id.nav_host_fragment).navigate(directions)
                }
            }
            // The extra is removed whether it was true or false, so later reads of this same
            // Intent object no longer find it.
            intent.removeExtra(KEY_SHOW_LOGIN)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // 状態の退避処理
        var json = "{"
        dataStore.value.run {
            json = json + toJsonEntry("contents01", contents01.value, Contents01::class.java) + ","
            json = json + toJsonEntry("contents03", contents03.value, Contents03::class.java) + ","
            json = json + toJsonEntry("contents04", contents04.value, Contents04::class.java) + ","
            json = json + toJsonEntry("contents21", contents21.value, Contents21::class.java) + ","
            // Writes null when there is no event or when its hasBeenHandled is true; otherwise the
            // peeked string is quoted and escaped with JSONObject.quote.
            json = json + "\"selectedDigit4Byte\":${selectedDigit4Byte.value?.takeUnless { it.hasBeenHandled }?.peekContent()?.let { JSONObject.quote(it) }}"
        }
        json = "$json}"

        Logger.d("JSON：$json")

        outState.putString("MEM", json)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return if (touchEnabled) super.dispatchTouchEvent(event) else true
    }

    /**
     * 画面遷移Intent生成
     */
    companion object {
        const val KEY_SHOW_LOGIN = "KEY_SHOW_LOGIN"

        const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * Sets contents04 and contents05 to null; both start methods call this before launching,
         * so those entries are empty when the activity starts.
         */
        private fun clearContents() {
            val dataStore: Lazy<MallDataStore> = KoinJavaComponent.inject(MallDataStore::class.java)
            dataStore.value.contents04.setValue(null)
            dataStore.value.contents05.setValue(null)
        }

        /**
         * メイン画面を表示
         * 他のアクティビティが存在する場合、クリアして表示する
         */
        fun startMain(context: Context?) {
            context ?: return
            clearContents()
            Intent(context, MainActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                .also {
                    context.startActivity(it)
                }
        }

        /**
         * メイン画面をログインモーダルで表示
         * 他のアクティビティが存在する場合、クリアして表示する
         */
        fun startWithLogin(context: Context?, userId: String? = null) {
            context ?: return
            clearContents()
            Intent(context, MainActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .also {
                    it.putExtra(KEY_SHOW_LOGIN, true)
                    it.putExtra(KEY_USER_ID, userId)
                    context.startActivity(it)
                }
        }
    }
}
