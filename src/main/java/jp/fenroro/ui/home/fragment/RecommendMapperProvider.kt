/*
 * Gives a RecommendMapper on demand: invoking it resolves the mapper from Koin through the
 * ComponentCallbacks extension, passing the stored qualifier and parameters.
 */
package jp.fenroro.ui.home.fragment

import android.content.ComponentCallbacks
import app.menu.mapping.RecommendMapper
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RecommendMapperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RecommendMapper {

    override fun invoke(): RecommendMapper = with(callbacks) {
        get<RecommendMapper>(
            qualifier,
            parameters
        )
    }

}
