/*
 * Collects timed performance entries in memory and sends them to the intermediate server in
 * batches, one batch per record family. recordLog stamps each non-blank entry with the current
 * time and appends it to a shared pending list. It then checks whether that entry ends its flow;
 * if so, it filters that family out of the list, hands it to callApiSendMeasurementResult and
 * removes it from the list. callApiSendMeasurementResult builds one request out of parallel
 * per-entry lists and posts it on a background scope, showing a toast if it fails. The pending
 * list and the two login flags keep their values between calls.
 */
package app.base

import android.content.Context
import android.widget.Toast
import app.brand.Brand
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface
import jp.fenroro.model.request.RequestSendMeasurementResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.java.KoinJavaComponent.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object PerformanceLog {

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Each dependency is a Koin Lazy that is resolved on first .value, so Koin must be started
     * before the first send or toast.
     */
    private val appContext = inject<Context>(Context::class.java)
    private val apiRepository = inject<IntermediateServerApiRepositoryInterface>(IntermediateServerApiRepositoryInterface::class.java)
    private val dataStore = inject<MallDataStore>(MallDataStore::class.java)

    /**
     * Formats the measurement-time column, one value per entry, on the thread that calls
     * callApiSendMeasurementResult.
     */
    private val timestampFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.JAPAN)

    /**
     * Holds entries waiting to be sent, in arrival order; each flush removes only the family it
     * sent, so other families keep building up.
     */
    private val pendingLogs = ArrayList<LogEntry>()
    /**
     * Set by LoginStep1 and LoginStep26 respectively; a login flush needs both flags and then
     * clears both, so the two steps may arrive in either order.
     */
    private var ackReceivedFirst = false
    private var ackReceivedSecond = false

    fun recordLog(state: LogEntry) {
        // ビルドフレーバーが performance じゃなきゃ何もしないよ
        if ("normal" != "performance") {
            return
        }

        // Blank は捨てるよ
        if (state != LogEntry.DetailRecord.DetailStandardRecord.DetailStandardBlank
            && state != LogEntry.DetailRecord.DetailRevisedRecord.DetailRevisedBlank
        ) {
            // Epoch milliseconds, used later both as the absolute measurement time and as the base
            // for elapsed times.
            state.time = Date().time
            pendingLogs.add(state)
        }

        // Blank entries still reach this dispatch even though they were not stored, because a
        // Blank acts as a flush trigger for its detail family.
        when (state) {
            is LogEntry.LoginRecord -> {
                when (state) {
                    LogEntry.LoginRecord.LoginStep1 -> {
                        ackReceivedFirst = true
                    }

                    LogEntry.LoginRecord.LoginStep26 -> {
                        ackReceivedSecond = true
                    }

                    else -> {}
                }
                // Until both flags are set the login entry just waits in the list; for example,
                // Step1, then other login steps, then Step26 flushes on the Step26 call.
                if (!(ackReceivedFirst && ackReceivedSecond)) {
                    return
                }
                // CardReadRecord だけ抽出して送信するよ
                val cr_0 = pendingLogs.filterIsInstance<LogEntry.CardReadRecord>() as ArrayList<LogEntry>
                Logger.d("sendLog : $cr_0")
                if (cr_0.isNotEmpty()) {
                    callApiSendMeasurementResult(cr_0)
                    // Removal happens right after the send is launched, not after it succeeds, so
                    // a failed send is not retried; if callApiSendMeasurementResult throws for a
                    // missing session or control number, this line is never reached and the
                    // entries stay pending.
                    pendingLogs.removeIf({
                        it is LogEntry.CardReadRecord
                    })
                }

                val lr_0 = pendingLogs.filterIsInstance<LogEntry.LoginRecord>() as ArrayList<LogEntry>
                Logger.d("sendLog : $lr_0")
                if (lr_0.isNotEmpty()) {
                    callApiSendMeasurementResult(lr_0)
                    pendingLogs.removeIf({
                        it is LogEntry.LoginRecord
                    })
                }

                // Reset so that the next login flow needs a fresh Step1 and Step26 pair.
                ackReceivedFirst = false
                ackReceivedSecond = false
            }

            is LogEntry.DetailRecord -> {
                when (state) {
                    is LogEntry.DetailRecord.DetailStandardRecord -> {
                        // Step4 flushes the standard-detail entries collected so far, Step4
                        // included, then falls through to the Blank check and returns.
                        if (state == LogEntry.DetailRecord.DetailStandardRecord.DetailStandardStep4) {
                            // DetailRecord だけ抽出して送信するよ
                            val dr_0 = pendingLogs.filterIsInstance<LogEntry.DetailRecord.DetailStandardRecord>() as ArrayList<LogEntry>
                            Logger.d("sendLog : $dr_0")
                            if (dr_0.isNotEmpty()) {
                                callApiSendMeasurementResult(dr_0)
                                pendingLogs.removeIf({ it is LogEntry.DetailRecord.DetailStandardRecord })
                            }
                        }

                        // Blank の時だけまとめて送信するよ
                        if (state != LogEntry.DetailRecord.DetailStandardRecord.DetailStandardBlank) {
                            return
                        }

                        // DetailRecord だけ抽出して送信するよ
                        val dr_0 = pendingLogs.filterIsInstance<LogEntry.DetailRecord.DetailStandardRecord>() as ArrayList<LogEntry>
                        Logger.d("sendLog : $dr_0")
                        if (dr_0.isEmpty()) {
                            return
                        }
                        callApiSendMeasurementResult(dr_0)
                        pendingLogs.removeIf({ it is LogEntry.DetailRecord.DetailStandardRecord })
                    }

                    is LogEntry.DetailRecord.DetailRevisedRecord -> {
                        // Follows the same Step4 and Blank rules as the standard branch, applied
                        // only to revised-detail entries.
                        if (state == LogEntry.DetailRecord.DetailRevisedRecord.DetailRevisedStep4) {
                            // DetailRecord だけ抽出して送信するよ
                            val dr_0 = pendingLogs.filterIsInstance<LogEntry.DetailRecord.DetailRevisedRecord>() as ArrayList<LogEntry>
                            Logger.d("sendLog : $dr_0")
                            if (dr_0.isNotEmpty()) {
                                callApiSendMeasurementResult(dr_0)
                                pendingLogs.removeIf({ it is LogEntry.DetailRecord.DetailRevisedRecord })
                            }
                        }

                        // Blank の時だけまとめて送信するよ
                        if (state != LogEntry.DetailRecord.DetailRevisedRecord.DetailRevisedBlank) {
                            return
                        }

                        // DetailRecord だけ抽出して送信するよ
                        val dr_0 = pendingLogs.filterIsInstance<LogEntry.DetailRecord.DetailRevisedRecord>() as ArrayList<LogEntry>
                        Logger.d("sendLog : $dr_0")
                        if (dr_0.isEmpty()) {
                            return
                        }
                        callApiSendMeasurementResult(dr_0)
                        pendingLogs.removeIf({ it is LogEntry.DetailRecord.DetailRevisedRecord })
                    }
                }
            }

            is LogEntry.TotalRecord -> {
                // 送信タイミングのログじゃなければ何もしないよ
                if (state != LogEntry.TotalRecord.TotalStep6) {
                    return
                }
                // TotalRecord だけ抽出して送信するよ
                val tr_0 = pendingLogs.filterIsInstance<LogEntry.TotalRecord>() as ArrayList<LogEntry>
                Logger.d("sendLog : $tr_0")
                if (tr_0.isEmpty()) {
                    return
                }
                callApiSendMeasurementResult(tr_0)
                pendingLogs.removeIf({ it is LogEntry.TotalRecord })
            }

            is LogEntry.CampaignRecord -> {
                // 送信タイミングのログじゃなければ何もしないよ
                if (state != LogEntry.CampaignRecord.CampaignStep4) {
                    return
                }
                // CampaignRecord だけ抽出して送信するよ
                val cr_0 = pendingLogs.filterIsInstance<LogEntry.CampaignRecord>() as ArrayList<LogEntry>
                Logger.d("sendLog : $cr_0")
                if (cr_0.isEmpty()) {
                    return
                }
                callApiSendMeasurementResult(cr_0)
                pendingLogs.removeIf({ it is LogEntry.CampaignRecord })
            }

            is LogEntry.PointRecord -> {
                // 送信タイミングのログじゃなければ何もしないよ
                if (state != LogEntry.PointRecord.PointStep8) {
                    return
                }
                // PointRecord だけ抽出して送信するよ
                val pr_0 = pendingLogs.filterIsInstance<LogEntry.PointRecord>() as ArrayList<LogEntry>
                Logger.d("sendLog : $pr_0")
                if (pr_0.isEmpty()) {
                    return
                }
                callApiSendMeasurementResult(pr_0)
                pendingLogs.removeIf({ it is LogEntry.PointRecord })
            }

            else -> {}
        }
    }

    /**
     * Resolves the injected store on every call; callApiSendMeasurementResult reads it three
     * times, for session, control number and mode.
     */
    fun getDataStore(): MallDataStore {
        return dataStore.value
    }

    // scope.launch だけだとトースト出すのがメインズレッドじゃなくなるので、
    // 送信処理が終わった後のトースト表示を withContext(Dispatcher.Main) で囲うよ
    fun <T : LogEntry> callApiSendMeasurementResult(logs: List<T>) {
        // Both lookups throw on the caller's thread before anything is launched, so a missing
        // session or control number surfaces as an exception from recordLog.
        val sessionId: String = getDataStore().contents01.value?.sessionId
            ?: throw RuntimeException("sessionId is empty")
        val controlNo: String = getDataStore().contents04.value?.controlNo
            ?: throw RuntimeException("controlNo is empty")
        // The mode chooses TS or LX screen ids and names for every entry in the batch.
        val isTs = (getDataStore().mode == Brand.TS)
        // Elapsed times are measured from the first entry, so the list must not be empty; every
        // caller in recordLog checks that first.
        val start = logs[0].time

        // Each list argument has one element per log, in the same order, so index i across all
        // lists describes one entry.
        val request = RequestSendMeasurementResult(
            "4.0.1".split(".").take(3).joinToString("."), // バージョン情報
            SaveData.UUID.read(), // UUID
            SaveData.LoginId.read(), // ログインID
            sessionId, // セッションID
            controlNo, // 管理番号
            logs.map({ it.getTypeNumber() }), // 測定項目記号
            logs.map({ if (isTs) it.getScreenIdTs() else it.getScreenIdLx() }), // 画面ID
            logs.map({ if (isTs) it.getScreenNameTs() else it.getScreenNameLx() }), // 画面名
            logs.map({ it.getProcessName() }), // 操作（処理）
            logs.map({ timestampFormat.format(it.time) }), // 計測時点
            logs.map( // 処理時間
                {
                    // Example: with start 1000 and an entry time of 3724456, diff is 3723456 ms,
                    // which gives h=1, m=2, s=3, ms=456 and the string "01:02:03.456".
                    val diff = it.time - start
                    val h = TimeUnit.MILLISECONDS.toHours(diff)
                    val m = TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1)
                    val s = TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1)
                    // toMillis returns its input unchanged here, so this is just the millisecond
                    // remainder below one second.
                    val ms = TimeUnit.MILLISECONDS.toMillis(diff) % TimeUnit.SECONDS.toMillis(1)
                    "%02d:%02d:%02d.%03d".format(h, m, s, ms)
                }
            ),
            logs.map({ "Android" }), // 使用機器
            logs.map({ it.getProcessNumber() }), // 処理番号
        )
        // Launched on Dispatchers.Default so the caller returns at once; the request is fully
        // built before the launch.
        scope.launch {
            // runCatching keeps the failure inside the coroutine after the toast, so nothing
            // propagates further.
            runCatching {
                apiRepository.value.callApiSendMeasurementResult(request)
            }.onFailure {
                withContext(Dispatchers.Main) {
                    Toast.makeText(appContext.value, "計測結果の送信に失敗しました", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

}
