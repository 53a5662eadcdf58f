package app.content

import androidx.lifecycle.MutableLiveData
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.BffApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface
import webviewmodel.WebViewBaseViewModel

/**
 * The news tab's view model, shared by NewsFragment's children (taken from the parent fragment):
 * the announcement web page's state and calls.
 */
class ContentItem(
    mallRepository: MallApiRepositoryInterface,
    bffRepository: BffApiRepositoryInterface,
    dataStore: MallDataStore
) : WebViewBaseViewModel(mallRepository, bffRepository, dataStore) {

    /** True while the announcement page is hidden (an API error or a canceled contract). */
    val isWebViewHidden = MutableLiveData(false)

    /** The contract data the page is opened with (contract-select parameter, Contents04). */
    val contractStore: MallDataStore get() = dataStore
}
