/*
 * Holds the state for the point screen. getPointInfo hands the point-detail and recommended-point
 * requests for the stored card to the base view model's callApi. When the data store's usage flag
 * is "1", it also sends two recommendation requests keyed by a hashed customer number. The
 * LiveData pairs below hold the screen state, and each private mutable value is exposed through a
 * getter. updateDailyPointLog separately keeps a saved JSON map from customer number to the day it
 * was last called.
 */
package jp.fenroro.ui.point.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.call.ApiType
import api.call.LaboonApiCall
import api.call.MallApiCall
import api.call.MallApiViewModel
import app.externalurl.PointRecommendItem
import logging.Logger
import app.menu.mapping.PointRecommendMapper
import app.point.PointDetails
import app.point.SaveDataPoint
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.laboon.BannerInfo
import jp.fenroro.model.entity.laboon.RecommendShops
import jp.fenroro.model.repository.LaboonApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request07
import jp.fenroro.model.request.Request10

class Point00ViewModel(
    private val repository: MallApiRepositoryInterface,
    private val laboonRepository: LaboonApiRepositoryInterface,
    val pointRecommendMapper: PointRecommendMapper,
    dataStore: MallDataStore
) :
    MallApiViewModel(dataStore) {
    private val _pointNumber = MutableLiveData<String>()
    val pointNumber: MutableLiveData<String>
        get() = _pointNumber

    private val _pointInfo = MutableLiveData<PointDetails>()
    val pointInfo: MutableLiveData<PointDetails>
        get() = _pointInfo

    private val _cardNumber = MutableLiveData<String>()
    val cardNumber: MutableLiveData<String>
        get() = _cardNumber

    private val _customerName = MutableLiveData<String>()
    val customerName: MutableLiveData<String>
        get() = _customerName

    private val _pointBalance = MutableLiveData<Boolean>()
    val pointBalance: MutableLiveData<Boolean>
        get() = _pointBalance

    private val _pointList = MutableLiveData<List<PointRecommendItem>>()
    val pointList: MutableLiveData<List<PointRecommendItem>>
        get() = _pointList

    private val _detailLoading = MutableLiveData<Boolean>()
    val detailLoading: LiveData<Boolean>
        get() = _detailLoading


    /**
     * Also the gate in getPointInfo: the banner and shop calls run only when this is true.
     */
    private val _recommendLoading = MutableLiveData<Boolean>()
    val recommendLoading: LiveData<Boolean>
        get() = _recommendLoading

    private val _bannerLoading = MutableLiveData<Boolean>()
    val bannerLoading: MutableLiveData<Boolean>
        get() = _bannerLoading

    private val _message4 = MutableLiveData<String>()
    val message4: MutableLiveData<String>
        get() = _message4

    private val _banners = MutableLiveData<List<BannerInfo>>()
    val banners: MutableLiveData<List<BannerInfo>>
        get() = _banners

    private val _recommendedShops = MutableLiveData<List<RecommendShops>>()
    val recommendShops: MutableLiveData<List<RecommendShops>>
        get() = _recommendedShops

    private val _shopLoading = MutableLiveData<Boolean>()
    val shopLoading: MutableLiveData<Boolean>
        get() = _shopLoading

    private val _errorText = MutableLiveData<String>()
    val errorText : MutableLiveData<String>
        get() = _errorText


    fun getPointInfo() {
        // True only for the exact string "1", so any other value, including null, turns
        // recommendations off.
        _recommendLoading.value = dataStore.pumUsageFlag == "1"
        _detailLoading.value = true
        _shopLoading.value = false
        // Captured once, so both requests below send the same value.
        val knrNo = dataStore.crdKnrNo
        callApi(
            MallApiCall(ApiType.API07) {
                repository.callApi07(Request07(knrNo))
            },
            callName = "GET_POINT_INFO"
        )

        callApi(
            MallApiCall(ApiType.API10) {
                repository.callApi10(Request10(knrNo, dataStore.crdSecNo))
            },
            callName = "GET_CONTENTS_RECOMMEND_POINT_INFO"
        )

        // Checked after the two main requests are queued, so those always go out and only the
        // banner and shop calls depend on the flag.
        if (_recommendLoading.value != true) {
            return
        }

        // 会員番号をSHA-256の16進文字列にして送る
        val custNo = dataStore.custNo
        // Each byte prints as two lowercase hex digits, so the 32-byte digest becomes a
        // 64-character string that both calls below send.
        val digested = MessageDigest.getInstance("SHA-256")
        // Kotlin's toByteArray encodes as UTF-8 by default, so the same customer number always
        // hashes the same.
        val bytes = digested.digest(custNo.toByteArray())
        val ret = bytes.joinToString(separator = "") { "%02x".format(it) }

        // Unlike the two requests above, the banner and shop calls pass no callName.
        callApi(
            LaboonApiCall(ApiType.LABOON_RECOMMEND_BANNER) {
                laboonRepository.callApiRecommendBanner(ret)
            }
        )

        callApi(
            LaboonApiCall(ApiType.LABOON_RECOMMEND_SHOP) {
                laboonRepository.callApiRecommendShop(ret)
            }
        )
    }

    /**
     * 会員番号ごとに当日の日付(yyyyMMdd)を保存する
     */
    fun updateDailyPointLog() {
        // KotlinJsonAdapterFactory lets Moshi build SaveDataPoint through its Kotlin constructor
        // by reflection.
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(SaveDataPoint::class.java)

        // 既存の履歴データを取得
        val currentLog = runCatching {
            // Any exception while reading or parsing, or a JSON null, becomes null through
            // getOrNull, which starts a fresh log below.
            val readString = SaveData.GaraponReadData.read()
            Logger.log("[POINT] get json=$readString")
            adapter.fromJson(readString)
        }.getOrNull()

        val custNo = dataStore.custNo
        // Today in the device's default time zone; eight digits stay below Int's maximum, so toInt
        // cannot overflow.
        val formatDate = SimpleDateFormat("yyyyMMdd", Locale.JAPAN).format(Calendar.getInstance().time)
        // A fresh log holds only this customer. Otherwise the copied map keeps other customers and
        // replaces only this one's entry, so a second call on the same day writes the same value
        // again.
        val newLog: SaveDataPoint = if (currentLog == null) {
            SaveDataPoint(mapOf(custNo to formatDate.toInt()))
        } else {
            val points = currentLog.savedDates.toMutableMap()
            points[custNo] = formatDate.toInt()
            SaveDataPoint(points)
        }

        // The whole map is serialised and written back to the same store it was read from.
        val toJson = adapter.toJson(newLog)
        SaveData.GaraponReadData.write(toJson)
    }
}
