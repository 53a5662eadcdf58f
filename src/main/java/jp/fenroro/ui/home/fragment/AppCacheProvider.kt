/*
 * Supplies an AppCache on demand as a no-argument function; each call resolves it from Koin
 * through the ComponentCallbacks extension, using the stored qualifier and parameters.
 */
package jp.fenroro.ui.home.fragment

import android.content.ComponentCallbacks
import app.menu.mapping.AppCache
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppCacheProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppCache {

    override fun invoke(): AppCache = with(callbacks) {
        get<AppCache>(
            qualifier,
            parameters
        )
    }

}
