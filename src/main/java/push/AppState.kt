package push

import android.app.ActivityManager
import logging.Logger

/**
 * Where the app stands when a push notification is tapped: no task of its own, a task in the
 * background, or in the foreground.
 */
enum class AppState {
    GONE,
    BACKGROUND,
    FOREGROUND;

    companion object {
        /** Logs the activities of a task the tap handling looks at. */
        fun trace(taskInfo: ActivityManager.RecentTaskInfo) {
            Logger.debug(
                "task: base=${taskInfo.baseActivity?.className} " +
                    "orig=${taskInfo.origActivity?.className} top=${taskInfo.topActivity?.className}"
            )
        }
    }
}
