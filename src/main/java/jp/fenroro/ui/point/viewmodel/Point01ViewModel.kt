/*
 * Pages through expiring-point details in twelve-month windows. reset starts from the current
 * month, and loadMore requests further windows. callApi09 reads and then advances the shared
 * calendar by eleven months on each request. loadMore returns early while requesting is true, and
 * firstPage tells whether the current request came from reset.
 */
package jp.fenroro.ui.point.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.call.ApiType
import api.call.MallApiCall
import api.call.MallApiViewModel
import app.analytics.AnalyticsTracker
import logging.Logger
import app.screens.PointExpiryScreen
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.Contents09
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request09

class Point01ViewModel(
    private val repository: MallApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {
    val mutableExpiredPoints = MutableLiveData<List<Contents09.ExpiredPointDetail>>()
    val expiredPoints: LiveData<List<Contents09.ExpiredPointDetail>>
        get() = mutableExpiredPoints

    val mutableExpiredLoading = MutableLiveData<Boolean>()
    val expiredLoading: LiveData<Boolean>
        get() = mutableExpiredLoading

    /**
     * Counts loadMore calls that passed the guard; its value is sent with the analytics event.
     */
    var requestCount = 0
    /**
     * Cleared by both reset and loadMore before each request.
     */
    val pointDetails = mutableListOf<Contents09.ExpiredPointDetail>()

    /**
     * Set only by reset, so calling callApi09, isCalendarInRange or a guarded-through loadMore
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var calendar: Calendar
    var requesting = false
    var firstPage = true

    fun callApi09() {
        // The from-month is read before the advance, so a January start gives a December end:
        // twelve months inclusive. The calendar keeps the advance, so each call moves forward.
        val afterYM = SimpleDateFormat("yyyyMM", Locale.JAPAN).format(calendar.time)
        // 11ヶ月進める
        calendar.add(Calendar.MONTH, 11)
        val beforeYM = SimpleDateFormat("yyyyMM", Locale.JAPAN).format(calendar.time)

        Logger.log(
            "callApi09 from=$afterYM to=$beforeYM"
        )
        callApi(
            MallApiCall(ApiType.API09) {
                repository.callApi09(
                    Request09(
                        crdKnrNo = dataStore.crdKnrNo,
                        tyusyutuNengetuFrom = afterYM,
                        tyusyutuNengetuTo = beforeYM
                    )
                )

            }
        )
    }

    fun isCalendarInRange(): Boolean {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Inclusive: a calendar year equal to the current year plus five still counts as in range.
        return calendar.get(Calendar.YEAR) <= currentYear + 5
    }

    fun reset() {
        pointDetails.clear()
        firstPage = true
        requesting = true
        // A fresh calendar restarts paging at the current month.
        calendar = Calendar.getInstance()
        callApi09()

    }

    fun loadMore() {
        if (requesting) {
            return
        }
        // Pre-increment, so the first tracked load is reported as "1".
        AnalyticsTracker.sendEvent(PointExpiryScreen.DelayedLoadingScreen((++requestCount).toString()))
        pointDetails.clear()
        requesting = true
        firstPage = false
        callApi09()
    }

}
