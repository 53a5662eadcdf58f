/*
 * Continues login once the card list from contents03 is in the data store, and mirrors the saved
 * auto-login setting into four checkbox flags. When there is more than one card, transition looks
 * for the previously selected card among qualifying cards. It calls API04 with that card, or opens
 * card selection if none matches. With one card, it calls API04 for that card directly.
 * applyAutoLoginSetting posts at most one flag as true.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import api.call.ApiType
import api.call.MallApiCall
import api.call.MallApiViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request04
import jp.fenroro.ui.login.fragment.CardSelectFragment
import logging.Logger

/**
 * ログイン設定
 */
class LoginSettingViewModel(
    val repository: MallApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {

    /**
     * チェック時はtrue
     */
    var mutableBiometric = MutableLiveData<Boolean>()
    var mutablePassCode = MutableLiveData<Boolean>()
    var mutableAutoLogin = MutableLiveData<Boolean>()
    var mutableManualLogin = MutableLiveData<Boolean>()

    fun transition() {
        // Returns without doing anything while contents03 or its card list is still null.
        val contents = dataStore.contents03.value ?: return
        val cards = contents.cardList ?: return
        if (cards.size > 1) {
            // Reads the saved card number and security number. A card qualifies only when both
            // match.
            val cardNumber = SaveData.SelectedCardNumber.read()
            val securityNumber = SaveData.SelectedCardSecurityNumber.read()
            Logger.info("ログイン：前回選択カード読込")
            val cardList = dataStore.contents03.value?.cardList
                ?.filter {
                    // A card must have accidentCode "0" and match both saved values. A saved card
                    // with any other accidentCode is skipped.
                    it.accidentCode == "0"
                            && it.number == cardNumber
                            && it.securityNumber == securityNumber
                }
            Logger.info("ログイン：発見カード=${cardList?.size}")
            // If several cards match, the first one is used.
            val card = cardList?.firstOrNull()
            if (card == null) {
                // No qualifying saved card, so the user is sent to choose a card.
                navigate(CardSelectFragment::class.java)
            } else {
                callApi(
                    arrayOf(MallApiCall(ApiType.API04) {
                        repository.callApi04(
                            Request04(card.number, card.securityNumber)
                        )
                    }),
                    callName = "API04",
                    dismissWhenBack = false
                )
            }
        } else {
            // The single-card case skips the saved-selection lookup and sends the first card's
            // number and security number.
            callApi(
                arrayOf(MallApiCall(ApiType.API04) {
                    repository.callApi04(
                        Request04(
                            cards[0].number,
                            cards[0].securityNumber
                        )
                    )
                }),
                callName = "API04",
                dismissWhenBack = false
            )
        }
    }


    /**
     * 表示状態の反映
     */
    fun applyAutoLoginSetting(autoLoginSetting: SaveData.AutoLoginSetting){
        // Each flag compares the setting with one constant. For example, PASS_CODE posts false,
        // true, false, false, and a setting outside these four posts all false.
        mutableBiometric.postValue(autoLoginSetting == SaveData.AutoLoginSetting.BIOMETRIC)
        mutablePassCode.postValue(autoLoginSetting == SaveData.AutoLoginSetting.PASS_CODE)
        mutableAutoLogin.postValue(autoLoginSetting == SaveData.AutoLoginSetting.AUTO_LOGIN)
        mutableManualLogin.postValue(autoLoginSetting == SaveData.AutoLoginSetting.MANUAL_LOGIN)
    }
}
