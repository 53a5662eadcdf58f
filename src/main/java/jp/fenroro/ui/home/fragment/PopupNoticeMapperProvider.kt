/*
 * Wraps lookup of a PopupNoticeMapper in a no-argument function; each invocation asks Koin for it
 * via the given ComponentCallbacks with the stored qualifier and parameters.
 */
package jp.fenroro.ui.home.fragment

import android.content.ComponentCallbacks
import app.menu.mapping.PopupNoticeMapper
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PopupNoticeMapperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PopupNoticeMapper {

    override fun invoke(): PopupNoticeMapper = with(callbacks) {
        get<PopupNoticeMapper>(
            qualifier,
            parameters
        )
    }

}
