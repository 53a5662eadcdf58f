/*
 * Supplies a NewArrivalMapper only when invoked, resolving it from Koin through the
 * ComponentCallbacks extension with the stored qualifier and parameters, so nothing is fetched at
 * construction.
 */
package jp.fenroro.ui.home.fragment

import android.content.ComponentCallbacks
import app.menu.mapping.NewArrivalMapper
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewArrivalMapperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NewArrivalMapper {

    override fun invoke(): NewArrivalMapper = with(callbacks) {
        get<NewArrivalMapper>(
            qualifier,
            parameters
        )
    }

}
