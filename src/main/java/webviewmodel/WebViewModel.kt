package webviewmodel

import androidx.lifecycle.MutableLiveData
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.BffApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface

/**
 * The web screens' view model: the base's contract select, second certification and logout, and
 * the terms screen's result.
 */
class WebViewModel(
    mallRepository: MallApiRepositoryInterface,
    bffRepository: BffApiRepositoryInterface,
    dataStore: MallDataStore
) : WebViewBaseViewModel(mallRepository, bffRepository, dataStore) {

    /** The terms web screen's result, observed by the screen that opened it. */
    val termsWebViewEvent = MutableLiveData<TermsWebViewEvent>()

    /**
     * After an in-app logout: clears the login data, the login ID too when the account was
     * deleted.
     */
    fun logoutWithAccountDeleted(isDeleted: Boolean) {
        clearLoginData(isDeleted)
    }
}
