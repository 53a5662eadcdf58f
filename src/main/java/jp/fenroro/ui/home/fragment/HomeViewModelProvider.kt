/*
 * Builds a Koin ViewModelProvider.Factory for HomeViewModel when invoked, from the stored
 * qualifier, parameters and scope.
 */
package jp.fenroro.ui.home.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HomeViewModelProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    /**
     * The owner lambda is called on every invoke, so the store owner is taken at that moment, not
     * when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
        this.owner(),
        HomeViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )

}
