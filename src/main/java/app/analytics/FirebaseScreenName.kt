package app.analytics

import jp.fenroro.model.datastore.MallDataStore
import org.koin.java.KoinJavaComponent

data class FirebaseScreenName(
    val name: String,
    val tag: String,
    val fanship: FanshipEvent? = null
) {
    companion object {
        /**
         * Resolved from Koin on the first applyModeSuffix call, so Koin must be started before
         * then.
         */
        private val mallDataStore: Lazy<MallDataStore> =
            KoinJavaComponent.inject(MallDataStore::class.java)

        // In the second mall mode "LX" is appended to the screen name, or stands alone when suffixOnly is set
        fun applyModeSuffix(screenName: String, suffixOnly: Boolean): String =
            when (mallDataStore.value.mode.ordinal) {
                // Ordinal 0 leaves the name unchanged; any ordinal above 1 throws.
                0 -> screenName
                1 -> if (suffixOnly) "LX" else screenName + "LX"
                else -> throw NoWhenBranchMatchedException()
            }
    }
}
