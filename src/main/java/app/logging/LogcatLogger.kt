/*
 * Writes a message to Android logcat under the tag [Koin] only when the logger's level compares at
 * most equal to the message's level.
 */
package app.logging

import android.util.Log
import logger.BaseLogger
import logger.LogLevel

class LogcatLogger(level: LogLevel = LogLevel.INFO) : BaseLogger(level) {
    override fun log(level: LogLevel, msg: String) {
        if (this.level <= level) {
            // Ordinal 0 logs as debug, 1 as info, and every higher ordinal as error.
            when (level.ordinal) {
                0 -> {
                    Log.d("[Koin]", msg)
                }
                1 -> {
                    Log.i("[Koin]", msg)
                }
                else -> {
                    Log.e("[Koin]", msg)
                }
            }
        }
    }
}
