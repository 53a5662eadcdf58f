/*
 * Application entry point that starts Koin injection, logs the FCM token result, migrates stored
 * preferences once and makes sure a UUID is saved, then watches the whole process lifecycle. On
 * each resume it launches a coroutine that checks whether a forced update is required: if so it
 * opens the update screen, and otherwise it fetches notice popups. Coroutines run on the main
 * dispatcher under one supervisor job, and their children are cancelled on pause. callPushOpenApi
 * reports an opened push to the intermediate server in the same scope.
 */
package jp.fenroro

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.brand.PushRequestFactory
import com.google.firebase.messaging.FirebaseMessaging
import app.di2.AppModules
import jp.iridge.popinfo.sdk.PopinfoApplication
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.Contents14
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface
import jp.fenroro.model.request.Request14
import jp.fenroro.model.request.RequestOpenPush
import jp.fenroro.ui.forceupdate.activity.ForceUpdateActivity
import jp.fenroro.ui.noticepopup.activity.NoticePopupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import app.update.UpdateRequirementChecker
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class MyApplication : PopinfoApplication(), DefaultLifecycleObserver, CoroutineScope {
    /**
     * A supervisor job keeps one failing child from cancelling the scope, so later resumes can
     * still launch checks.
     */
    private val appJob = SupervisorJob()

    companion object {
        const val initialState = 0
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + appJob

    /**
     * Starts as false because initialState is 0 and 0 > 0 is false. While it is false, onResume
     * launches the update check and onPause cancels running children.
     */
    var isLifecycleHandled = initialState > 0

    /**
     * Set true on every pause and reset to false only when a notice popup is launched.
     */
    var shouldShowNotice = false

    override fun onCreate() {
        super<PopinfoApplication>.onCreate()

        // Koin must start before any `by inject()` property is first read. The repositories below
        // resolve lazily, inside the coroutines.
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@MyApplication)
            modules(
                listOf(
                    AppModules.dataStoreModule,
                    AppModules.networkModule,
                    AppModules.loginUseCaseModule,
                    AppModules.serviceModule
                )
            )
        }

        // The token is only logged here. Success and failure both end in a debug line.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener { taskRxJava ->
                if (taskRxJava.isSuccessful) {
                    Logger.debug("getInstanceId onComplete : ${taskRxJava.result}")
                } else {
                    Logger.debug("getInstanceId failed : ${taskRxJava.exception}")
                }
            }

        // Registering here makes the lifecycle callbacks below follow the whole process moving to
        // foreground and background, not single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // One-time migration: convert runs only when a UUID was already stored. The completed flag
        // is written either way, so this block never runs again.
        val isMigrateDone = SaveData.IsPrefConversionCompleted.read()
        if (!isMigrateDone) {
            val uuid = SaveData.UUID.read()
            if (uuid.isNotEmpty()) {
                SaveData.PrefConv.convert()
            }
            SaveData.IsPrefConversionCompleted.write(true)
        }
        // The UUID is read again after the migration, because the conversion may have written it.
        // A random UUID is generated only if it is still empty.
        val uuid = SaveData.UUID.read()
        if (uuid.isEmpty()) {
            SaveData.UUID.write(UUID.randomUUID().toString())
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Logger.debug("onAppCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.debug("onAppStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.debug("onAppResume")
        if (!isLifecycleHandled) {
            this.launch {
                checkUpdateInfoApi()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger.debug("onAppPause")
        if (!isLifecycleHandled) {
            // Only the children are cancelled, so an in-flight update or notice check is dropped
            // when the app leaves the foreground. appJob itself stays active.
            coroutineContext[Job]?.children?.forEach { it.cancel() }
        }
        shouldShowNotice = true
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.debug("onAppStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.debug("onAppDestroy")
    }

    private val mallRepository: MallApiRepositoryInterface by inject()

    private val staticContentsRepository: StaticContentsApiRepositoryInterface by inject()

    private val intermediateServerRepository: IntermediateServerApiRepositoryInterface by inject()

    private suspend fun checkUpdateInfoApi() {
        // 更新要否判定
        val response = runCatching {
            staticContentsRepository.getUpdateInfo()
        }.getOrNull()

        val updateChecker = UpdateRequirementChecker(response)
        if (updateChecker.isUpdateRequired()) {
            val downloadUrl = updateChecker.updateInfo?.updateUrl
            val intent = Intent(this@MyApplication, ForceUpdateActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the existing task so the update screen
            // stands alone. NEW_TASK is also needed to start an activity from the Application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The value is null when the checker has no updateInfo.
            intent.putExtra("url", downloadUrl)
            startActivity(intent)
        } else {
            // 更新要否判定 OK のとき報知確認
            checkAndShowNoticePopup()
        }
    }

    private suspend fun checkAndShowNoticePopup() {
        // 店舗アプリ固有報知API
        val response14 = runCatching {
            mallRepository.callApi14(Request14())
        }.getOrNull()

        val contents14 = (response14?.contents as? Contents14)
        if (contents14 != null) {
            // 報知チェック
            val popupList = contents14.popupList
            // One entry with popupAction "4" or "5" is enough to show the popup. The whole list is
            // passed, not just the matching entries.
            if (popupList != null && popupList.any { it.popupAction == "4" || it.popupAction == "5" }) {
                shouldShowNotice = false
                val noticePopup = Intent(this@MyApplication, NoticePopupActivity::class.java)
                noticePopup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                noticePopup.putExtra("popupList", ArrayList(popupList))//TODO ArrayList()経由でいいのか
                startActivity(noticePopup)
            }
        }
    }

    /**
     * Fire-and-forget: runCatching swallows errors and the result is discarded. Because the
     * coroutine is a child of appJob, a pause can cancel it.
     */
    fun callPushOpenApi(pushId: Long) {
        Logger.debug("TEST : callPushOpenApi")
        launch {
            runCatching {
                Logger.debug("TEST : launch")
                val factory = PushRequestFactory()
                // An empty customer code is sent when contents04 holds no value.
                val customerNo = factory.dataStore.contents04.value?.customerNo ?: ""
                val request15 = RequestOpenPush(
                    appId = "2",
                    customerCode = customerNo,
                    lastFourCardDigits = factory.dataStore.selectingCard,
                    pushId = pushId.toString()
                )
                intermediateServerRepository.callApiPushOpen(request15)
            }
        }
    }
}
