/*
 * callPopupRead wraps a repository call sending a Request15 with the popup's id in an API15
 * MallApiCall, then hands it to the inherited callApi with a string key.
 */
package app.noticepopup

import api.call.ApiType
import api.call.MallApiCall
import api.call.MallApiViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.Contents14
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request15

class NoticePopupViewModel(val repository: MallApiRepositoryInterface,
                           dataStore: MallDataStore) : MallApiViewModel(dataStore) {

    fun callPopupRead(popup: Contents14.Popup, splash: Boolean) {
        run {
            val apiCall1 = MallApiCall(ApiType.API15, callBlock = { repository.callApi15(Request15(popup.popupId)) })
            // The key is SPLASH_POPUP_READ when splash is true, else POPUP_READ.
            callApi(
                apiCall1,
                if (splash) "SPLASH_POPUP_READ" else "POPUP_READ")
        }
    }
}
