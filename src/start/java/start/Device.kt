package start

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlin.concurrent.thread

// The device's parts besides the activities and the screen, for AppDriver: the web engine (a page loads and tells its
// clients; the page's script calls the app's bridge), the biometric sensor, and Firebase Cloud Messaging with the
// notification shade.

/**
 * The network's latency: work that another thread hands back to the main thread's coroutines (a call's answer) comes
 * [LATENCY_MS] later on the clock, as its bytes would over a network, so the screen that asked for it has had its
 * frame by then. The main thread's own posts keep their time.
 */
internal fun networkLatency() {
    val late = object : Handler(Looper.getMainLooper()) {
        override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
            msg.isAsynchronous = true // as the coroutines' own handler sends them
            return super.sendMessageAtTime(msg, if (Looper.myLooper() == looper) uptimeMillis else uptimeMillis + LATENCY_MS)
        }
    }
    for (main in listOf(Dispatchers.Main, Dispatchers.Main.immediate)) ReflectionHelpers.setField(main, "handler", late)
}

private const val LATENCY_MS = 50L

/** The load each page was last reported for: its URL, its data, its reloads and whether its URL came last, as the app last asked for them. */
private val reported = WeakHashMap<WebView, List<Any?>>()

/** The address each page last loaded, as its engine reported it. */
private val addresses = WeakHashMap<WebView, String>()

/** The address of the page [web] shows, as a device's engine reports it; null before its first load. */
internal fun address(web: WebView): String? = addresses[web]

/** Unrecognised tries at each biometric prompt. */
private val failedTries = WeakHashMap<BiometricPrompt, Int>()

private fun allViews(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/**
 * The web engine: each load the app asked of a page in [windows] since the last call starts and finishes, as a
 * device's engine tells the page's clients (the title is the page's own, from its server). True if any page loaded.
 */
internal fun loadPages(windows: List<View>): Boolean {
    var loaded = false
    for (web in windows.flatMap { allViews(it) }.filterIsInstance<WebView>()) {
        val s = shadowOf(web)
        val last = reported[web] ?: listOf(null, null, 0, null)
        val load = listOf(s.lastLoadedUrl, s.lastLoadDataWithBaseURL, s.reloadInvocations,
            when { s.lastLoadedUrl !== last[0] -> true; s.lastLoadDataWithBaseURL !== last[1] -> false; else -> last[3] })
        reported[web] = load
        if (load[0] === last[0] && load[1] === last[1] && load[2] == last[2]) continue
        val byUrl = load[3] != false
        // Data loads: a device reports their history address, else about:blank; an empty base stays as given (Robolectric's
        // cookie manager refuses about:blank, where a device's has no cookies for it).
        val url = if (byUrl) s.lastLoadedUrl else s.lastLoadDataWithBaseURL.let { it.historyUrl ?: it.baseUrl?.takeIf(String::isEmpty) ?: "about:blank" }
        addresses[web] = url
        s.webViewClient?.onPageStarted(web, url, null)
        shadowOf(Looper.getMainLooper()).idle() // the page takes its time: what the app posted meanwhile runs first
        s.webChromeClient?.onProgressChanged(web, 100)
        if (byUrl) runCatching { Regex("<title>(.*?)</title>").find(URL(url).readText())!!.groupValues[1] }
            .onSuccess { s.webChromeClient?.onReceivedTitle(web, it) }
        s.webViewClient?.onPageFinished(web, url)
        loaded = true
    }
    return loaded
}

/** Runs [work] on a thread of the system's (not the main thread), as the system does, and hands back its failure. */
private fun onThread(name: String, work: () -> Unit) {
    var failure: Throwable? = null
    thread(name = name) { try { work() } catch (e: Throwable) { failure = (e as? InvocationTargetException)?.targetException ?: e } }.join()
    failure?.let { throw it }
}

/** The page on screen (shown, or in a shown place while it loads). */
private fun AppDriver.page(): WebView = allViews(activity.window.decorView).filterIsInstance<WebView>()
    .lastOrNull { (it.parent as? View)?.isShown != false } ?: throw IllegalArgumentException("no page on screen")

/**
 * A tap on a link to [url] in the page on screen: the page's client may take it (shouldOverrideUrlLoading), else
 * the page loads it.
 */
fun AppDriver.follow(url: String): AppDriver {
    val web = page()
    if (!web.follow(url)) web.loadUrl(url)
    return settle()
}

/**
 * The script of the page on screen calls the app's bridge: [method] of an object the app added with
 * addJavascriptInterface, with [args] (JavaScript strings), on the engine's JavaBridge thread.
 */
fun AppDriver.js(method: String, args: List<String>): AppDriver {
    val bridges = ReflectionHelpers.getField<Map<String, Any>>(shadowOf(page()), "javascriptInterfaces")
        .mapValues { (_, o) -> o to o.javaClass.methods.filter { it.isAnnotationPresent(JavascriptInterface::class.java) } }
    val (target, m) = bridges.values.flatMap { (o, ms) -> ms.map { o to it } }
        .firstOrNull { (_, m) -> m.name == method && m.parameterCount == args.size }
        ?: throw IllegalArgumentException("the page's bridge has " + bridges.flatMap { (name, p) -> p.second.map { "$name.${it.name}(${it.parameterCount})" } })
    onThread("JavaBridge") { m.invoke(target, *args.toTypedArray()) }
    return settle()
}

/**
 * The script the app last evaluated in the page on screen (evaluateJavascript) answers with [value], the JSON of its
 * result, as the engine hands it to the app's callback on the main thread: once.
 */
fun AppDriver.answer(value: String): AppDriver {
    val s = shadowOf(page())
    val callback = s.lastEvaluatedJavascriptCallback ?: throw IllegalArgumentException("no script of the page waits for its answer")
    ReflectionHelpers.setField(s, "lastEvaluatedJavascriptCallback", null)
    callback.onReceiveValue(value)
    return settle()
}

/** A tap on a link to [url] in this page, as its client hears of it: true if the client took it (the page loads nothing). */
fun WebView.follow(url: String): Boolean = shadowOf(this).webViewClient?.shouldOverrideUrlLoading(this, object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}) == true

/** The biometric sensor answers the prompt on screen: "ok" (recognised), "fail" (one unrecognised try), "cancel". */
fun AppDriver.biometric(answer: String): AppDriver {
    val prompt = ShadowBiometricPrompt.getCurrentPrompt() ?: throw IllegalStateException("no biometric prompt is open")
    when (answer) {
        "ok" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        "cancel" -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        // After five unrecognised tries the system ends the prompt, locked out for a while.
        "fail" -> if (failedTries.merge(prompt, 1, Int::plus)!! < 5) ShadowBiometricPrompt.failCurrentSessionOnce()
            else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later.")
        else -> throw IllegalArgumentException("biometric ok|fail|cancel")
    }
    return settle()
}

/** FCM's part: the app's messaging service (the manifest's MESSAGING_EVENT filter) handles [work] on FCM's thread. */
@Suppress("UNCHECKED_CAST")
private fun AppDriver.messaging(work: (FirebaseMessagingService) -> Unit) {
    val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
    val name = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
    val service = Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create()
    onThread("Firebase-Messaging-Intent-Handle") { work(service.get() as FirebaseMessagingService) }
    service.destroy()
}

/** FCM gives the app the device's new token, as at the first start after an install. */
internal fun AppDriver.newToken() = messaging { it.onNewToken("fcm-" + UUID.randomUUID()) }

/** FCM hands the app a data message: [data] is its keys and values, "title=Sale message=Half price url=https://…". */
fun AppDriver.push(data: String): AppDriver {
    val bundle = Bundle()
    Regex("""(\w+)=(.*?)(?=\s+\w+=|$)""").findAll(data).forEach { bundle.putString(it.groupValues[1], it.groupValues[2]) }
    messaging { it.onMessageReceived(RemoteMessage(bundle)) }
    return settle()
}

private fun AppDriver.shade(): List<StatusBarNotification> = app.getSystemService(NotificationManager::class.java).activeNotifications.toList()

private fun label(n: StatusBarNotification) = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT)
    .mapNotNull { n.notification.extras.getCharSequence(it)?.let { t -> "\"$t\"" } }.joinToString(" ")

/** A tap on a notification of the shade ([which]: its number or a text it shows): its intent goes, and it goes if it cancels itself. */
fun AppDriver.openNotification(which: String): AppDriver {
    val shade = shade()
    val n = which.toIntOrNull()?.let { shade.getOrNull(it - 1) } ?: shade.firstOrNull { which in label(it) }
        ?: throw IllegalArgumentException("no notification $which")
    n.notification.contentIntent.send()
    if (n.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) app.getSystemService(NotificationManager::class.java).cancel(n.tag, n.id)
    return settle()
}

/** What the system shows over the app, for the print: the biometric prompt, and the notification shade's list. */
internal fun AppDriver.systemScreen(): String = buildString {
    ShadowBiometricPrompt.getCurrentPrompt()?.let { append("-- biometric prompt \"${it.title}\" \"${it.description}\"\n") }
    shade().forEachIndexed { i, n -> append(if (i == 0) "-- notifications\n" else "").append("  ${i + 1} ").append(label(n)).append('\n') }
}
