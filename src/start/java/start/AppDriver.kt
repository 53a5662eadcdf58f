package start

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.Checkable
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of a device, for the start command and the tests: it starts the launcher activity that the
 * manifest names, starts each activity the app asks for as Android keeps them (launch modes, intent flags, tasks),
 * finishes them and hands back their results, runs the main looper while the app's background work lands, and reads
 * and drives the windows on screen as a touch screen does (the top window takes the input).
 */
class AppDriver {
    private class Started(val controller: ActivityController<out Activity>, val intent: Intent, val starter: Activity?, val task: String) {
        val activity: Activity get() = controller.get()
        val state: String get() = ReflectionHelpers.getField<Any>(controller, "currentState").toString()
    }

    var app: Application = ApplicationProvider.getApplicationContext()
        private set
    /** The activities of every task, bottom first; a task's activities stand together, the front task last. */
    private val stack = ArrayList<Started>()
    /** The answer of the system's permission dialog to the app's next requests: allowed, or (as first) declined. */
    var grantPermissions = false
    private var tokenGiven = false
    val activity: Activity get() = stack.last().activity

    init {
        // Frames come as the clock moves (a device's vsync), not at once: an endless animation (an animator started
        // again from its end) would otherwise run frame after frame without the idling ever ending.
        ShadowChoreographer.setPaused(true)
        networkLatency()
    }

    fun launch(): AppDriver {
        if (!tokenGiven) newToken().also { tokenGiven = true }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null)
        return settle()
    }

    /** The app is closed and its process ends; then it starts from the launcher again, with what it saved. */
    fun restart(): AppDriver {
        stack.forEach { it.activity.finish() }
        followActivities()
        settle() // the process's lifecycle sees the last activity stop
        newProcess()
        return launch()
    }

    /** A link opened outside the app (a browser, a mail): the app's activity whose intent filter takes it opens. */
    fun open(link: String): AppDriver {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: throw IllegalArgumentException("nothing in the app opens $link")
        start(intent.setComponent(ComponentName(info.packageName, info.name)), null)
        return settle()
    }

    /**
     * A new process for the app, as a cold start gives: a new Application on the same package and data, its content
     * providers and onCreate. Class statics stay (one class loader a run); the libraries' process-wide state that the
     * app starts anew (Koin's context, the process lifecycle's observers) is dropped.
     */
    private fun newProcess() {
        stopKoin()
        val process = ProcessLifecycleOwner.get()
        ReflectionHelpers.setField(process, "mRegistry", LifecycleRegistry(process))
        val thread = RuntimeEnvironment.getActivityThread() as ActivityThread
        val apk = ReflectionHelpers.getField<Any>(app.baseContext, "mPackageInfo")
        val context = ReflectionHelpers.callStaticMethod<Context>(Class.forName("android.app.ContextImpl"), "createAppContext",
            from(ActivityThread::class.java, thread), from(apk.javaClass, apk))
        val fresh = app.javaClass.getDeclaredConstructor().newInstance()
        shadowOf(fresh).callAttach(context)
        ReflectionHelpers.callInstanceMethod<Any>(context, "setOuterContext", from(Context::class.java, fresh))
        ReflectionHelpers.setField(context, "mClassLoader", javaClass.classLoader)
        ReflectionHelpers.setField(apk, "mApplication", fresh)
        ReflectionHelpers.setField(thread, "mInitialApplication", fresh)
        RuntimeEnvironment.application = fresh
        app = fresh
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(fresh, info)
        }
        InstrumentationRegistry.getInstrumentation().callApplicationOnCreate(fresh)
    }

    /**
     * Starts an activity as Android does: into the starter's task, or with NEW_TASK (or a singleTask launch mode) into
     * the task of its affinity, brought to the front; CLEAR_TASK finishes that task's others; an existing singleTask
     * activity, or one CLEAR_TOP finds, or a singleTop one on top, gets the intent (onNewIntent) and those above it finish.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, starter: Activity?) {
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val flags = intent.flags
        fun has(flag: Int) = flags and flag != 0
        val singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
        val task = if (has(Intent.FLAG_ACTIVITY_NEW_TASK) || singleTask || stack.isEmpty()) info.taskAffinity ?: info.name else stack.last().task
        val top = stack.lastOrNull()
        stack.filter { it.task == task }.let { stack.removeAll(it); stack.addAll(it) }
        val inTask = stack.filter { it.task == task && !it.activity.isFinishing }
        val same = inTask.lastOrNull { it.activity.componentName == intent.component }
        var existing = when {
            has(Intent.FLAG_ACTIVITY_CLEAR_TASK) -> null.also { inTask.forEach { it.activity.finish() } }
            singleTask || has(Intent.FLAG_ACTIVITY_CLEAR_TOP) -> same
            info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || has(Intent.FLAG_ACTIVITY_SINGLE_TOP) -> same?.takeIf { it === inTask.last() }
            else -> null
        }
        existing?.let { e -> inTask.takeLastWhile { it !== e }.forEach { it.activity.finish() } }
        // CLEAR_TOP finds a standard activity: it finishes too, and a new one takes the intent.
        if (existing != null && !singleTask && info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && !has(Intent.FLAG_ACTIVITY_SINGLE_TOP)) {
            existing.activity.finish()
            existing = null
        }
        if (top?.state == "RESUMED") top.controller.pause()
        if (existing != null) {
            if (existing.state == "RESUMED") existing.controller.pause()
            existing.controller.newIntent(intent)
            stack.remove(existing)
            stack += existing
        } else {
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            stack += Started(Robolectric.buildActivity(cls, intent).setup(), intent, starter, task)
        }
        show()
    }

    /** The front activity resumed, those that show through the ones above them started, the others stopped. */
    private fun show() {
        var covered = false
        for ((i, s) in stack.withIndex().reversed()) {
            if (s.activity.isFinishing) continue
            val state = s.state
            if (covered) {
                if (state == "RESUMED") s.controller.pause()
                if (state != "STOPPED" && state != "CREATED") s.controller.stop()
                continue
            }
            if (state == "STOPPED") s.controller.restart()
            if (i == stack.lastIndex && state != "RESUMED") s.controller.resume().topActivityResumed(true)
            else if (i != stack.lastIndex && state == "RESUMED") s.controller.pause()
            covered = !translucent(s.activity)
        }
    }

    private fun translucent(a: Activity): Boolean {
        val attrs = a.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent))
        return (attrs.getBoolean(0, false) || attrs.getBoolean(1, false)).also { attrs.recycle() }
    }

    /** Runs the main looper (and its clock) until the app's screen stops changing. */
    fun settle(maxRounds: Int = 150): AppDriver {
        var last = ""
        var quiet = 0
        for (round in 0 until maxRounds) {
            // The clock moves in small steps, so each frame (a vsync every 15 ms) comes in its turn among the tasks.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5)) }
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
            else if (next.component?.packageName == app.packageName) start(next, stack.lastOrNull()?.activity)
            else println("(opens outside the app: $next)")
        }
        // A finished activity leaves its task: the one below resumes (its result first), then the finished one
        // stops and is destroyed.
        val done = stack.filter { it.activity.isFinishing }
        if (done.isEmpty()) return moved
        stack.removeAll(done)
        for (d in done) {
            if (d.state == "RESUMED") d.controller.pause()
            val result = shadowOf(d.activity)
            d.starter?.takeIf { s -> stack.any { it.activity === s } }
                ?.let { shadowOf(it).receiveResult(d.intent, result.resultCode, result.resultIntent) }
        }
        show()
        done.forEach { it.controller.close() }
        return true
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

    /** The activity a window belongs to: its own window, or the one its dialog or popup was made with. */
    private fun owner(w: View): Activity? = stack.firstOrNull { it.activity.window?.peekDecorView() === w }?.activity
        ?: generateSequence(w.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    /**
     * The windows on screen, bottom first: those of the activities that show (in their tasks' order, each activity's
     * own window under its dialogs and popups), then the system's; none of a stopped or gone activity.
     */
    private fun windows(): List<View> {
        val shown = stack.filter { it.state != "STOPPED" && !it.activity.isFinishing }.map { it.activity }
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
            .map { it to owner(it) }
            .filter { (w, a) -> if (a == null) (w.layoutParams as LayoutParams).type >= LayoutParams.FIRST_SYSTEM_WINDOW else a in shown }
            .sortedWith(compareBy({ (_, a) -> if (a == null) Int.MAX_VALUE else shown.indexOf(a) }, { (w, _) -> (w.layoutParams as LayoutParams).type != LayoutParams.TYPE_BASE_APPLICATION }))
            .map { it.first }
    }

    /** The windows a touch can reach, top first: down to the first that takes every touch (an activity, a dialog). */
    private fun touchable(): List<View> {
        val all = windows().reversed().filter { (it.layoutParams as LayoutParams).flags and LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
        val modal = all.indexOfFirst { (it.layoutParams as LayoutParams).flags and (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE) == 0 }
        return if (modal < 0) all else all.subList(0, modal + 1)
    }

    /** The window that takes the keys (the keyboard's text, back): the top one that can take focus. */
    private fun focused(): View = windows().lastOrNull { (it.layoutParams as LayoutParams).flags and LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        ?: throw IllegalStateException("the app is closed")

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The text a view shows: a password field's is masked as on screen; an empty field shows its hint. */
    private fun shown(v: View): String? = (v as? TextView)?.let { t ->
        (if (t.transformationMethod is PasswordTransformationMethod) t.transformationMethod.getTransformation(t.text, t) else t.text)
            .toString().takeIf { it.isNotBlank() }
    }

    private fun hint(v: View): String? = (v as? TextView)?.takeIf { it.text.isEmpty() }?.hint?.toString()?.takeIf { it.isNotBlank() }

    private fun description(v: View): String? = v.contentDescription?.toString()?.takeIf { it.isNotBlank() }

    /** The views a user can tap or tick that carry no id, text, hint or description: the print numbers them, @1 on. */
    private fun unlabelled(): List<View> = windows().flatMap { views(it).toList() }.filter {
        (it.isClickable || it is Checkable) && idName(it) == null && shown(it) == null && hint(it) == null && description(it) == null
    }

    /** The view on screen that shows [target] (its id, its text or a part of it, or its @number), in the top window first. */
    fun find(target: String): View? = find(target, windows().reversed(), false)

    /** As [find], in [windows]; [named] also takes a view's description or an empty field's hint. */
    private fun find(target: String, windows: List<View>, named: Boolean = true): View? {
        if (target.matches(Regex("@\\d+"))) return unlabelled().getOrNull(target.drop(1).toInt() - 1)?.takeIf { it.rootView in windows }
        for (w in windows) {
            val all = views(w).toList()
            all.firstOrNull { idName(it) == target }?.let { return it }
            all.firstOrNull { it is TextView && it.text.toString() == target }?.let { return it }
            if (named) all.firstOrNull { description(it) == target || hint(it) == target }?.let { return it }
            all.firstOrNull { it is TextView && it.text.toString().contains(target) }?.let { return it }
        }
        return null
    }

    /** Fails as a device would not let it through: nothing there, or it is under a window on top. */
    private fun missing(target: String): Nothing =
        throw IllegalArgumentException(if (find(target, windows()) != null) "$target is under the window on top" else "nothing on screen is $target")

    fun tap(target: String): AppDriver {
        val found = find(target, touchable()) ?: missing(target)
        // The finger lands on the view, or the nearest that takes taps; in a list, on its row.
        val v = generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } ?: found
        require(v.isEnabled) { "$target is disabled" }
        touch(v, target)
        return settle()
    }

    /** A finger's tap on the middle of the view's part on screen (scrolled to first): whatever is on top there takes it. */
    private fun touch(v: View, target: String) {
        val r = Rect()
        if (!v.getGlobalVisibleRect(r) || r.width() < v.width || r.height() < v.height) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            // On a pager's other page: the finger swipes to that page.
            generateSequence(v) { it.parent as? View }.zipWithNext().firstOrNull { (_, list) -> list.parent is ViewPager2 }
                ?.let { (page, list) -> (list.parent as ViewPager2).setCurrentItem((list as RecyclerView).getChildAdapterPosition(page), false) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays it out
        }
        check(v.getGlobalVisibleRect(r)) { "$target is off screen" }
        val root = v.rootView
        val at = SystemClock.uptimeMillis()
        fun send(action: Int) = root.dispatchTouchEvent(MotionEvent.obtain(at, at, action, r.exactCenterX(), r.exactCenterY(), 0)
            .apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        send(MotionEvent.ACTION_DOWN)
        // The view the touch went down to, along each group's touch target: the view itself, or one in its line.
        val taken = generateSequence(root) { g -> (g as? ViewGroup)?.let { ReflectionHelpers.getField<Any?>(it, "mFirstTouchTarget") }
            ?.let { ReflectionHelpers.getField<View>(it, "child") } }.last()
        fun View.line() = generateSequence(this) { it.parent as? View }
        if (taken !in v.line() && v !in taken.line()) {
            send(MotionEvent.ACTION_CANCEL)
            throw IllegalStateException("$target is covered: the touch goes to ${idName(taken) ?: taken.javaClass.simpleName}")
        }
        send(MotionEvent.ACTION_UP)
    }

    fun type(target: String, text: String): AppDriver {
        val field = views(focused()).firstOrNull { it is EditText && (idName(it) == target || it.hint?.toString() == target) } as EditText?
            ?: missing(target)
        require(field.isEnabled) { "$target is disabled" }
        if (!field.isFocused) touch(field, target) // a tap on the field brings the keyboard to it
        field.setText(text)
        return settle()
    }

    fun back(): AppDriver {
        val top = focused()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    /** The visible views that carry an id, a text (a page: its address), a hint or a description, or can be tapped, window by window (dialogs last), then the system's prompt and notifications. */
    fun screen(): String = buildString {
        append("== ").append(if (stack.isEmpty()) "the app is closed" else activity.javaClass.name).append('\n')
        val numbered = unlabelled()
        windows().forEachIndexed { i, w ->
            if (i > 0) append("-- window ").append(i).append('\n')
            for (v in views(w)) {
                val id = idName(v)
                val text = shown(v) ?: (v as? WebView)?.let(::address)
                val number = numbered.indexOf(v)
                if (id == null && text == null && hint(v) == null && description(v) == null && number < 0) continue
                append("  ").append(v.javaClass.simpleName)
                if (id != null) append(" #").append(id)
                if (text != null) append(" \"").append(text.replace('\n', ' ')).append('"')
                hint(v)?.let { append(" hint \"").append(it).append('"') }
                description(v)?.let { append(" desc \"").append(it).append('"') }
                if (number >= 0) append(" @").append(number + 1)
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
