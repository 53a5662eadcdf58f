/*
 * Defers getting a ConfigStore until the function is invoked, then asks Koin for it through the
 * given ComponentCallbacks with the stored qualifier and parameters.
 */
package jp.fenroro.ui.home.fragment

import android.content.ComponentCallbacks
import app.menu.mapping.ConfigStore
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConfigStoreProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ConfigStore {

    override fun invoke(): ConfigStore = with(callbacks) {
        get<ConfigStore>(
            qualifier,
            parameters
        )
    }

}
