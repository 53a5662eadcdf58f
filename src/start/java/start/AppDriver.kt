package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of a device, for the start command and the tests: it starts the launcher activity that the
 * manifest names, starts each activity the app asks for, finishes them and hands back their results, runs the
 * main looper while the app's background work lands, and reads and drives the windows on screen.
 */
class AppDriver {
    private class Started(val controller: ActivityController<out Activity>, val intent: Intent, val starter: Activity?)

    val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<Started>()
    /** The answer of the system's permission dialog to the app's next requests: allowed, or (as first) declined. */
    var grantPermissions = false
    private var tokenGiven = false
    val activity: Activity get() = stack.last().controller.get()

    init {
        // Frames come as the clock moves (a device's vsync), not at once: an endless animation (an animator started
        // again from its end) would otherwise run frame after frame without the idling ever ending.
        ShadowChoreographer.setPaused(true)
    }

    fun launch(): AppDriver {
        if (!tokenGiven) newToken().also { tokenGiven = true }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null)
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, starter: Activity?) {
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.controller?.pause()
        stack += Started(Robolectric.buildActivity(cls, intent).setup(), intent, starter)
    }

    /** Runs the main looper (and its clock) until the app's screen stops changing. */
    fun settle(maxRounds: Int = 150): AppDriver {
        var last = ""
        var quiet = 0
        for (round in 0 until maxRounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val moved = followActivities() or loadPages(WindowManagerGlobal.getInstance().windowViews)
            val now = screen()
            // OkHttp names a thread after the URL it is calling while the call runs: the screen may still change.
            val calling = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            quiet = if (now == last && !moved && !calling) quiet + 1 else 0
            if (quiet >= 8) break
            last = now
            Thread.sleep(150) // real time too: the stand-in answers on other threads
        }
        return this
    }

    private fun followActivities(): Boolean {
        var moved = false
        while (true) {
            val next = nextStarted() ?: break
            moved = true
            if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") answerPermissions()
            else if (next.component?.packageName == app.packageName && stack.isNotEmpty()) start(next, activity)
            else println("(opens outside the app: $next)")
        }
        while (stack.size > 1 && activity.isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val result = shadowOf(done.controller.get())
            done.controller.pause().stop().destroy()
            done.starter?.let { runCatching { shadowOf(it).receiveResult(done.intent, result.resultCode, result.resultIntent) } }
            stack.last().controller.resume()
            moved = true
        }
        return moved
    }

    /** The activities the app asked to start, in the order it asked (Robolectric hands back the latest first). */
    private val asked = ArrayDeque<Intent>()

    private fun nextStarted(): Intent? {
        asked.addAll(generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed())
        return asked.removeFirstOrNull()
    }

    private fun answerPermissions() {
        val request = shadowOf(activity).lastRequestedPermission
        val names = request.requestedPermissions
        if (grantPermissions) shadowOf(app).grantPermissions(*names)
        val result = if (grantPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The system's answer comes back as on a device, which also ends the activity's request (a new one may follow).
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, answer))
    }

    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    fun find(target: String): View? {
        for (w in windows().reversed()) {
            val all = views(w).toList()
            all.firstOrNull { idName(it) == target }?.let { return it }
            all.firstOrNull { it is TextView && it.text.toString() == target }?.let { return it }
            all.firstOrNull { it is TextView && it.text.toString().contains(target) }?.let { return it }
        }
        return null
    }

    fun tap(target: String): AppDriver {
        var v = find(target) ?: throw IllegalArgumentException("nothing on screen is $target")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        require(v.isEnabled) { "$target is disabled" }
        v.performClick()
        return settle()
    }

    fun type(target: String, text: String): AppDriver {
        val field = windows().reversed().flatMap { views(it).toList() }
            .firstOrNull { it is EditText && (idName(it) == target || it.hint?.toString() == target) } as EditText?
            ?: throw IllegalArgumentException("no field $target")
        field.setText(text)
        return settle()
    }

    fun back(): AppDriver {
        val top = windows().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    /** The visible views that carry an id or a text (a page: its address), window by window (dialogs last), then the system's prompt and notifications. */
    fun screen(): String = buildString {
        append("== ").append(if (stack.isEmpty()) "-" else activity.javaClass.name).append('\n')
        windows().forEachIndexed { i, w ->
            if (i > 0) append("-- window ").append(i).append('\n')
            for (v in views(w)) {
                val id = idName(v)
                val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: (v as? WebView)?.let(::address)
                if (id == null && text == null) continue
                append("  ").append(v.javaClass.simpleName)
                if (id != null) append(" #").append(id)
                if (text != null) append(" \"").append(text.replace('\n', ' ')).append('"')
                if (v is CompoundButton) append(if (v.isChecked) " [on]" else " [off]")
                if (!v.isEnabled) append(" (disabled)")
                append('\n')
            }
        }
        append(systemScreen())
    }

    fun screenshot(file: File) {
        val first = windows().firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(first.width.coerceAtLeast(1), first.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (w in windows()) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
