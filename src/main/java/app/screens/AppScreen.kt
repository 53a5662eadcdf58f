/*
 * Holds one analytics descriptor: title, type code, variant, detail and up to three optional
 * events. Subclasses fix the title and type code, and eventName and describe join them into
 * identifiers.
 */
package app.screens

import app.analytics.FanshipEvent
import jp.fenroro.model.datastore.MallDataStore
import org.koin.java.KoinJavaComponent

abstract class AppScreen(val screenTitle: String,
                         val typeCode: String,
                         val variant: String,
                         val detail: String,
                         screenEvent: FanshipEvent?,
                         actionEvent: FanshipEvent?,
                         targetEvent: FanshipEvent?) {

    /**
     * Nulls are dropped and the order stays screen, action, target. For example, a tap button with
     * no target gives [tap].
     */
    val events by lazy { listOfNotNull(screenEvent, actionEvent, targetEvent) }

    /** フッター("FT")以外は "EV_" を先頭に付ける */
    fun eventName(): String {
        // The footer keeps its bare code, so the footer title gives "FT000000_フッター".
        val prefix = if (typeCode == "FT") {
            typeCode
        } else {
            "EV_$typeCode"
        }
        return "${prefix}${screenTitle}"
    }

    open fun describe(): String {
        return "${eventName()}_${variant}"
    }

    companion object {
        /**
         * Koin resolves this on first access, and one instance is shared by every screen.
         */
        @JvmStatic
        val mallDataStore: MallDataStore by KoinJavaComponent.inject(MallDataStore::class.java)
    }
}
