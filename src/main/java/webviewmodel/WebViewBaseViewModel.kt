/*
 * Shared base for web view models that holds the mall and BFF repositories and runs each request
 * through the inherited callApi, together with a call-name string. clearLoginData resets the
 * stored login state, forcing the mode back to Brand.LEXUS. Contract selection and second
 * certification each wrap a single BFF request, while logout sends a mall call and a BFF call
 * together.
 */
package webviewmodel

import api.call.ApiType
import api.call.BffCall
import api.call.LogoutReason
import api.call.MallApiCall
import api.call.MallApiViewModel
import app.brand.Brand
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.repository.BffApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request02
import jp.fenroro.model.request.RequestBffApiContractSelect
import jp.fenroro.model.request.RequestBffSecondCertification
import jp.fenroro.ui.web.ContractSelectParam
import logging.Logger

/**
 * WebViewmodelの基底クラス
 *
 */
open class WebViewBaseViewModel(
    val mallRepository: MallApiRepositoryInterface,
    val bffRepository: BffApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {

    /**
     * ログイン情報をクリア
     * @param clearLoginId ログインIDをクリアするかどうか
     */
    fun clearLoginData(clearLoginId: Boolean) {
        Logger.logInstance.log("WebViewModel：clearLoginData")
        dataStore.contents04.setValue(null)
        dataStore.mode = Brand.LEXUS
        SaveData.IsAutoLogin.clear()
        SaveData.AutoLogin.clear()
        SaveData.TopBillingAmountVisibleFlag.clear()
        // When false, the saved login ID stays, but the auto-login and billing-visibility flags
        // are still cleared.
        if (clearLoginId) SaveData.LoginId.clear()
    }

    /**
     * BFF：契約選択API呼び出し
     *
     */
    fun callContractSelect(contractParam: ContractSelectParam) {
        callApi(
            BffCall(ApiType.BFF_CONTRACT_SELECT) {
                // 契約番号は16桁になるよう左を0埋めして送る
                val crdKnrNo = contractParam.crdKnrNo.padStart(16, '0')
                // For example, "1234" becomes "0000000000001234"; a value already 16 or more
                // characters long is sent unchanged, since padStart never truncates.
                val seckaiinNo = contractParam.seckaiinNo.padStart(16, '0')
                bffRepository.callBffApiContractSelect(
                    RequestBffApiContractSelect(
                        crdKnrNo, seckaiinNo
                    )
                )
            }, "BFF_CONTRACT_SELECT"
        )
    }

    /**
     * BFF：セカンド認証(URL認証)API呼び出し
     * @param gamenId 画面ID(URL)
     */
    fun callSecondCertification(gamenId: String) {
        // gamenId goes into the request as is, with no padding, unlike the contract numbers.
        callApi(
            BffCall(ApiType.BFF_SECOND_CERTIFICATION) {
                bffRepository.callBffApiSecondCertification(
                    RequestBffSecondCertification(gamenId)
                )
            }, "BFF_SECOND_CERTIFICATION"
        )
    }

    /**
     * アプリ内ログアウトの発動
     * @param callName アプリ内ログアウトの名称
     */
    fun logout(callName: LogoutReason) {
        // The mall API02 call and the BFF logout call are passed as one array, named by the
        // LogoutReason constant's name.
        callApi(arrayOf(
            MallApiCall(ApiType.API02) {
                mallRepository.callApi02(Request02())
            },
            BffCall(ApiType.BFF_LOGOUT) {
                bffRepository.callBffApiLogout()
            }
            ), callName.name, false
        )
    }
}
