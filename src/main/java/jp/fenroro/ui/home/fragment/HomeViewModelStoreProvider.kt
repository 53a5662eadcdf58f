/*
 * Returns the ViewModelStore of whichever owner the lambda yields at the time of each call.
 */
package jp.fenroro.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeViewModelStoreProvider(
    private val owner: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = this.owner().viewModelStore

}
