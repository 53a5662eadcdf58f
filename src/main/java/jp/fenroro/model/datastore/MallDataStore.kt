/*
 * Holds the app's in-memory mall state. Responses from several back ends are routed by their
 * runtime type into LiveData holders or plain fields, which observers and the getters here then
 * read. pushContents is the main entry point. A Contents21 payload is also turned into the
 * ExternalUrlListModel that getExternalUrlModel and hasExternalUrl search, so those lookups see
 * the empty model until one arrives. The contract getters read contents03 and contents04, and
 * several throw until contents04 has been pushed. Every LiveData write uses value, so the push
 * methods must run on the main thread.
 */
package jp.fenroro.model.datastore

import android.app.Application
import androidx.lifecycle.MutableLiveData
import event.Event
import app.web.event.MallType
import app.web.event.SecCertificationInfo
import app.brand.Brand
import app.brand.DisplayMode
import app.login.nav.createActionTarget
import app.menu.mapping.ExternalUrlMapper
import app.externalurl.ExternalUrlListModel
import app.externalurl.ExternalUrlModel
import app.externalurl.ExternalUrlModel.TransitionType
import app.ui.progress.ActionTarget
import app.ui.progress.UrlType
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents01
import jp.fenroro.model.entity.Contents02
import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.Contents05
import jp.fenroro.model.entity.Contents06
import jp.fenroro.model.entity.Contents07
import jp.fenroro.model.entity.Contents08
import jp.fenroro.model.entity.Contents09
import jp.fenroro.model.entity.Contents10
import jp.fenroro.model.entity.Contents11
import jp.fenroro.model.entity.Contents13
import jp.fenroro.model.entity.Contents14
import jp.fenroro.model.entity.Contents15
import jp.fenroro.model.entity.Contents16
import jp.fenroro.model.entity.Contents17
import jp.fenroro.model.entity.Contents18
import jp.fenroro.model.entity.Contents19
import jp.fenroro.model.entity.Contents20
import jp.fenroro.model.entity.Contents21
import jp.fenroro.model.entity.ContentsEntity
import jp.fenroro.model.entity.bff.BffAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffContractSelectResponse
import jp.fenroro.model.entity.bff.BffLoginEmailAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.model.entity.bff.BffLogoutResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSecondCertificationResponse
import jp.fenroro.model.entity.bff.BffSendAuthCodeResponse
import jp.fenroro.model.entity.bff.BffSmsSendAuthCodeResponse
import jp.fenroro.model.entity.intermediate_server.MeasurementResultResponse
import jp.fenroro.model.entity.zennerex.EntryEntity
import jp.fenroro.model.entity.zennerex.ZennerexResponse
import jp.fenroro.model.entity.zennerex.Shop
import jp.fenroro.model.entity.zennerex.ShopEntity
import jp.fenroro.model.entity.zennerex.ShopStoreEntity
import jp.fenroro.model.entity.zennerex.UserTokenEntity
import jp.fenroro.model.entity.laboon.RecommendBannerResponse
import jp.fenroro.model.entity.laboon.RecommendShopResponse
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType

/**
 * externalUrlMapper is consulted only while a Contents21 payload is being converted, to pick each
 * URL entry's action target.
 */
class MallDataStore(val application: Application, val externalUrlMapper: ExternalUrlMapper) {

    /**
     * These auth-code responses are plain nullable fields rather than LiveData, so nothing
     * observes them. pushBffContents writes them, and they stay null until a matching response
     * arrives.
     */
    var bffSendAuthCode: BffSendAuthCodeResponse? = null
    var bffSmsSendAuthCode: BffSmsSendAuthCodeResponse? = null
    private var bffAuthCodeCheck: BffAuthCodeCheckResponse? = null
    private var bffLoginEmailAuthCodeCheck: BffLoginEmailAuthCodeCheckResponse? = null
    var isLogin: Boolean = false
    var isMovedTotalPoint = false
    var popinfoMessageViewDisplayed = false
    /**
     * This is the default brand for getExternalUrlModel when no mode is passed, so changing it
     * switches which lookup order that method applies.
     */
    var mode: Brand = Brand.LEXUS

    /**
     * Each ContentsNN holder is written only by pushContents from a payload of the matching type,
     * and its value stays null until the first such push.
     */
    val contents01: MutableLiveData<Contents01> = MutableLiveData()

    private val contents02: MutableLiveData<Contents02> = MutableLiveData()

    val contents03: MutableLiveData<Contents03> = MutableLiveData()

    val contents04: MutableLiveData<Contents04> = MutableLiveData()

    val contents05: MutableLiveData<Contents05> = MutableLiveData()

    val contents06: MutableLiveData<Contents06> = MutableLiveData()

    val contents07: MutableLiveData<Contents07> = MutableLiveData()
    val contents08: MutableLiveData<Contents08> = MutableLiveData()
    val contents09: MutableLiveData<Contents09> = MutableLiveData()
    val contents10: MutableLiveData<Contents10> = MutableLiveData()
    val contents11: MutableLiveData<Contents11> = MutableLiveData()
    val contents13: MutableLiveData<Contents13> = MutableLiveData()
    val contents14: MutableLiveData<Contents14> = MutableLiveData()
    private val contents15: MutableLiveData<Contents15> = MutableLiveData()
    private val contents16: MutableLiveData<Contents16> = MutableLiveData()
    val contents17: MutableLiveData<Contents17> = MutableLiveData()
    val contents18: MutableLiveData<Contents18> = MutableLiveData()
    val contents19: MutableLiveData<Contents19> = MutableLiveData()
    val contents20: MutableLiveData<Contents20> = MutableLiveData()
    val contents21: MutableLiveData<Contents21> = MutableLiveData()

    val selectedDigit4Byte = MutableLiveData<Event<String>>()

    var popinfoMessageViewType = DisplayMode.NORMAL

    private val recommendShopResponse = MutableLiveData<RecommendShopResponse>()
    private val recommendBannerResponse = MutableLiveData<RecommendBannerResponse>()

    val userTokenEntity = MutableLiveData<UserTokenEntity>()
    val shopsEntity = MutableLiveData<ShopEntity>()
    val shopStoresEntity = MutableLiveData<ShopStoreEntity>()
    val entryEntity = MutableLiveData<EntryEntity>()

    val measurementResult = MutableLiveData<MeasurementResultResponse.Result>()

    val bffLogin: MutableLiveData<BffLoginResponse> = MutableLiveData()
    private val bffSecondAuthInquiry: MutableLiveData<BffSecondCertificationResponse> = MutableLiveData()
    private val bffLogout: MutableLiveData<BffLogoutResponse> = MutableLiveData()
    private val bffCardSelect: MutableLiveData<BffContractSelectResponse> = MutableLiveData()

    /**
     * This starts as ExternalUrlListModel.empty and is replaced wholesale, never merged, each time
     * pushContents receives a Contents21.
     */
    var externalUrlListModel = ExternalUrlListModel.empty
        private set

    /**
     * TS looks up the altUrlId entry first and falls back to the plain urlId lookup when none
     * exists. LEXUS uses the urlId lookup only.
     */
    fun getExternalUrlModel(urlId: TransitionType, mode: Brand = this.mode): ExternalUrlModel? {
        return when (mode) {
            Brand.LEXUS -> externalUrlListModel.findModel(urlId)
            // An entry stored under the alternate id wins here even when an entry under the plain
            // id also exists in the list.
            Brand.TS -> externalUrlListModel.externalUrlModels.firstOrNull { it.urlId == urlId.altUrlId }
                ?: externalUrlListModel.findModel(urlId)
        }
    }

    /**
     * Unlike getExternalUrlModel, this ignores mode and accepts a match on either id. So it can
     * report true for LEXUS when only an altUrlId entry is present.
     */
    fun hasExternalUrl(urlId: TransitionType): Boolean {
        val models = externalUrlListModel.externalUrlModels
        return models.any { it.urlId == urlId.altUrlId || it.urlId == urlId.urlId }
    }

    /**
     * The payload is dispatched on its runtime type. A type with no branch falls to else and is
     * dropped without any error or change of state.
     */
    fun <T : ContentsEntity> pushContents(contents: T) {
        when (contents) {
            is Contents01 -> this.contents01.value = contents
            is Contents02 -> this.contents02.value = contents
            is Contents03 -> this.contents03.value = contents
            is Contents04 -> this.contents04.value = contents
            is Contents05 -> this.contents05.value = contents
            is Contents06 -> this.contents06.value = contents
            is Contents07 -> this.contents07.value = contents
            is Contents08 -> this.contents08.value = contents
            is Contents09 -> this.contents09.value = contents
            is Contents10 -> this.contents10.value = contents
            is Contents11 -> this.contents11.value = contents
            is Contents13 -> this.contents13.value = contents
            is Contents14 -> this.contents14.value = contents
            is Contents15 -> this.contents15.value = contents
            is Contents16 -> this.contents16.value = contents
            is Contents17 -> this.contents17.value = contents
            is Contents18 -> this.contents18.value = contents
            is Contents19 -> this.contents19.value = contents
            is Contents20 -> this.contents20.value = contents
            is Contents21 -> {
                // The lambdas below set these locals as side effects. The list argument is
                // evaluated eagerly and before the named arguments that read these locals, so the
                // locals are already filled when passed. If several entries resolve to the same
                // special type, the last one in list order wins.
                var newsWebType: WebType.Mall? = null
                var campaignWebTypeLx: WebType.Campaign? = null
                var campaignWebType: WebType.Campaign? = null
                var mallUrl: WebType.MallUrl? = null

                // A null urlInformation yields an empty model whose four special web types are all
                // null.
                val urlInformation = contents.urlInformation ?: emptyList()
                this.externalUrlListModel =
                    ExternalUrlListModel(
                        urlInformation
                            .mapNotNull {
                                // Entries whose urlType is unknown to UrlType.fromValue are
                                // dropped here. The next step keeps an entry only if some
                                // TransitionType constant has it as urlId or altUrlId, and it
                                // takes the first such constant in enum order.
                                it to (UrlType.Companion.fromValue(it.urlType) ?: return@mapNotNull null)
                            }
                            .mapNotNull { (info, urlType) ->
                                Triple(
                                    info,
                                    urlType,
                                    TransitionType.values()
                                        .firstOrNull { t -> t.urlId == info.urlId || t.altUrlId == info.urlId }
                                        ?: return@mapNotNull null
                                )
                            }
                            .mapNotNull { (info, urlType, type) ->
                                val secCertificationInfo = SecCertificationInfo(info.secCertificationFlag, info.gamenId)

                                // These entries are kept apart and not listed as external URL models
                                if (type == TransitionType.InformationTopTS) {
                                    // The news entry is stored only as newsWebType and is excluded
                                    // from the searchable list.
                                    newsWebType =
                                        WebType.Mall(info.url, secCertificationInfo, info.contractSelectFlag, MallType.Basic)
                                    return@mapNotNull null
                                }
                                // Campaign entries are excluded from the list and instead fill one
                                // of two campaign slots.
                                if (type == TransitionType.Campaign) {
                                    val campaign = WebType.Campaign(info.url, secCertificationInfo, info.contractSelectFlag, MallType.Partner)
                                    // A match on the constant's main urlId goes to the Lx slot,
                                    // and a match reached through altUrlId goes to the TS slot.
                                    // For example, if Campaign's urlId were A and its altUrlId B,
                                    // an entry with id A fills campaignWebTypeLx and one with id B
                                    // fills campaignWebTypeTs.
                                    if (info.urlId == type.urlId) {
                                        campaignWebTypeLx = campaign
                                    } else {
                                        campaignWebType = campaign
                                    }
                                    return@mapNotNull null
                                }
                                // The sign-up entry keeps only its url, as a MallUrl, and is
                                // excluded from the list.
                                if (type == TransitionType.WebUseRegistEmailInput) {
                                    mallUrl = WebType.MallUrl(info.url)
                                    return@mapNotNull null
                                }
                                val webType = when (type) {
                                    TransitionType.InformationTopTS -> WebType.Mall(
                                        url = info.url,
                                        secCertificationInfo,
                                        info.contractSelectFlag,
                                        MallType.Premium
                                    )
                                    else -> null
                                }?.let { ActionTarget.WebViewArgsBuilder(it) }


                                // The target comes from webType when that is set, otherwise from
                                // the mapper. If the mapper returns null as well, a generic target
                                // is built from the url type, url, certification info and contract
                                // flag.
                                ExternalUrlModel(
                                    transitionType = webType ?: externalUrlMapper.urlId2ActionTarget(info)
                                    ?: createActionTarget(urlType, info.url, secCertificationInfo, info.contractSelectFlag),
                                    urlId = info.urlId,
                                    url = info.url
                                )
                            }
                            .toList(),
                        newsWebType = newsWebType,
                        campaignWebTypeTs = campaignWebType,
                        campaignWebTypeLx = campaignWebTypeLx,
                        signupWebType = mallUrl
                    )
                // contents21 is published only after externalUrlListModel has been replaced, so
                // observers reacting to it already see the new URL model.
                this.contents21.value = contents
                return
            }
            else -> return
        }
    }

    /**
     * This returns the first card in contents03 whose eight identifying fields all equal those of
     * the amount entry, with cancelCode compared against cancellationReasonCode. It returns null
     * when contents03 is unset, its card list is null, or no card matches.
     */
    fun getCombinedBillingContractParam(amountList: Contents06.AmountList): ContractSelectParam? {
        this.contents03.value?.cardList?.firstOrNull {
            with(it) {
                digit4Byte == amountList.digit4Byte &&
                        companyCode == amountList.companyCode &&
                        formCode == amountList.formCode &&
                        companyCode1 == amountList.companyCode1 &&
                        companyCode2 == amountList.companyCode2 &&
                        gradeCode == amountList.gradeCode &&
                        brandCode == amountList.brandCode &&
                        cancelCode == amountList.cancellationReasonCode
            }
        }?.let {
            // The parameter is built from the matched card itself rather than from contents04, so
            // the currently selected card plays no part here.
            return ContractSelectParam(
                    crdKnrNo = it.number,
                    seckaiinNo = it.securityNumber,
                    digit4Byte = it.digit4Byte
                )
        }
        return null
    }

    /**
     * This reads three throwing getters in argument order, so the RuntimeException message names
     * the first field found missing in contents04, or the crdKnrNo one if contents04 itself is
     * unset.
     */
    fun getContractSelectParam(): ContractSelectParam {
        return ContractSelectParam(
            crdKnrNo = crdKnrNo,
            seckaiinNo = crdSecNo,
            digit4Byte = selectingCard,
        )
    }

    /**
     * These getters are recomputed from contents04 on every access, so they follow the latest
     * pushed Contents04 without caching.
     */
    val crdKnrNo: String get() {
        return contents04.value?.controlNo
        ?: throw RuntimeException("failed to get crdKnrNo")
    }

    val crdSecNo: String get() {
        return contents04.value?.securityNo
        ?: throw RuntimeException("failed to get secKaiinNo")
    }

    val custNo: String get() {
        return contents04.value?.customerNo
        ?: throw RuntimeException("failed to get custNo")
    }

    /**
     * Unlike its neighbours, this getter never throws: it falls back to "0" both when contents04
     * is unset and when the flag is null.
     */
    val pumUsageFlag: String get() {
        return contents04.value?.pumUsageFlag ?: "0"
    }

    val selectingCard: String get() {
        return contents04.value?.digit4Byte
            ?: throw RuntimeException("unselected card")
    }

    fun getShop(shopId: Int?): Shop? {
        // The first shop with this id is returned. Null comes back when no shop has this id,
        // or when the entity or its shop list is null.
        return shopsEntity.value?.shops?.firstOrNull { it.shopId == shopId }
    }

    /**
     * Four response types go to LiveData holders and three to plain fields. Any other BffResponse
     * is ignored without any error or change of state.
     */
    fun pushBffContents(response: BffResponse) {
        when (response) {
            is BffLoginResponse -> bffLogin.value = response
            is BffSendAuthCodeResponse -> bffSendAuthCode = response
            is BffAuthCodeCheckResponse -> bffAuthCodeCheck = response
            is BffSmsSendAuthCodeResponse -> bffSmsSendAuthCode = response
            is BffLoginEmailAuthCodeCheckResponse -> bffLoginEmailAuthCodeCheck = response
            is BffSecondCertificationResponse -> bffSecondAuthInquiry.value = response
            is BffLogoutResponse -> bffLogout.value = response
            is BffContractSelectResponse -> bffCardSelect.value = response
            else -> {
            }
        }
    }

    /**
     * Each Zennerex response replaces the previous value of its holder, so getShop searches only
     * the most recent ShopEntity. Any other response type is ignored.
     */
    fun pushZennerexData(response: ZennerexResponse) {
        when (response) {
            is UserTokenEntity -> userTokenEntity.value = response
            is ShopEntity -> shopsEntity.value = response
            is ShopStoreEntity -> shopStoresEntity.value = response
            is EntryEntity -> entryEntity.value = response
            else -> {
            }
        }
    }

    /**
     * Only the two recommend response types are kept, each overwriting its previous value. Any
     * other BaseResponse is ignored.
     */
    fun pushLaboonData(response: BaseResponse) {
        when (response) {
            is RecommendBannerResponse -> recommendBannerResponse.value = response
            is RecommendShopResponse -> recommendShopResponse.value = response
            else -> {
            }
        }
    }

}
