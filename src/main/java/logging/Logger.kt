package logging

import android.util.Log

/**
 * The app's logger: every message goes to logcat under one tag.
 * Callers reach it as `Logger.x`, `Logger.INSTANCE.x` and through the fields below.
 */
object Logger {

    private const val TAG = "App"

    @JvmField val instance = this
    @JvmField val logger = this
    @JvmField val logInstance = this
    @JvmField val Companion = this

    @JvmStatic fun log(msg: String) { Log.d(TAG, msg) }

    @JvmStatic fun d(msg: String) { Log.d(TAG, msg) }

    @JvmStatic fun debug(msg: String) { Log.d(TAG, msg) }

    @JvmStatic fun i(msg: String) { Log.i(TAG, msg) }

    @JvmStatic fun info(msg: String) { Log.i(TAG, msg) }

    @JvmStatic fun verbose(msg: String) { Log.v(TAG, msg) }

    @JvmStatic fun w(msg: String) { Log.w(TAG, msg) }

    @JvmStatic fun warn(msg: String) { Log.w(TAG, msg) }

    @JvmStatic fun error(msg: String) { Log.e(TAG, msg) }

    @JvmStatic fun logError(msg: String) { Log.e(TAG, msg) }

    @JvmStatic fun logEvent(msg: String) { Log.i(TAG, msg) }
}
