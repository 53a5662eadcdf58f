package filters

/**
 * The activities that mark a predecessor app as one whose data can move to this app (the terms
 * screen looks for them among the installed packages). The code names only the two packages;
 * the activity names are a guess: each app's main activity.
 */
object PackageFilters {
    /** Looked for in `com.ts3card`. */
    const val ts3cardActivity = "com.ts3card.MainActivity"

    /** Looked for in `jp.lexus_fs`. */
    const val targetActivities = "jp.lexus_fs.MainActivity"
}
