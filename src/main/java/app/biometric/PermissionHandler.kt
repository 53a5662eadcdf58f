/*
 * Drives the start of the login flow: it checks whether biometrics can be used, checks runtime
 * permissions against saved state, and chooses the next screen. Every route ends in navigate,
 * which hands a Java class to callbackNextScreen; the caller performs the actual screen change.
 * Biometric warnings are shown through LoginDialogHelper, and their buttons come back through the
 * ResultListener methods. checkPermissions either sends the user to the permissions screen or
 * falls through to navigateToStartScreen. That method picks the terms, pass code, login or first
 * screen based on SaveData values.
 */
package app.biometric

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.ui.login.fragment.FirstFragment
import jp.fenroro.ui.login.fragment.LoginFragment
import jp.fenroro.ui.login.fragment.PasscodeInputFragment
import jp.fenroro.ui.login.fragment.PermissionsCheckFragment
import jp.fenroro.ui.login.fragment.TermsFragment
import logging.Logger
import java.util.concurrent.Executor
import app.version.VersionHelper
import kotlin.reflect.KClass

class PermissionHandler(
    private val fragment: Fragment,
    private val callbackNextScreen: (screen: Class<*>) -> Unit,
) :
    LoginDialogHelper.ResultListener {

    /**
     * Lives in the companion object, so it is shared by every PermissionHandler and outlives each
     * one. checkPermissions only adds to it, so entries from an earlier call still count in later
     * ones.
     */
    companion object {
        /**
         * 拒否されていて、取得回数が2回未満の権限を保持する
         */
        val deniedPermissions = mutableMapOf<String, PreferenceData>()
    }

    /**
     * 生体認証開始の前処理
     */
    fun startBiometricAuth() {
        val context = fragment.context ?: return
        val biometricManager = BiometricManager.from(context)
        var dialogType = LoginDialogHelper.DialogType.NONE
        // Only BIOMETRIC_STRONG is requested. No enrolled biometrics gives WAR008, no hardware
        // gives WAR007, and any other non-success result gives WAR010.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                dialogType = LoginDialogHelper.DialogType.LOG_DLG_WAR008
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                dialogType = LoginDialogHelper.DialogType.LOG_DLG_WAR007
            }

            BiometricManager.BIOMETRIC_SUCCESS -> {
                val promptContext = fragment.context ?: return

                // executor is lateinit and is assigned only here, just before the prompt is built,
                // so it is ready for the BiometricPrompt constructor below.
                executor = ContextCompat.getMainExecutor(promptContext)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(promptContext.getString(R.string.biometrics_title))
                    .setDescription(promptContext.getString(R.string.biometrics_description))
                    .setNegativeButtonText(promptContext.getString(R.string.biometrics_negative_button_text))
                    .build()
                // The prompt is tied to the fragment, and its outcome goes to
                // AuthenticationCallback, built with this handler. No dialog is shown on this path
                // because dialogType stays NONE.
                val biometricPrompt = BiometricPrompt(fragment, executor, AuthenticationCallback(this))
                biometricPrompt.authenticate(promptInfo)
            }

            else -> {
                dialogType = LoginDialogHelper.DialogType.LOG_DLG_WAR010
            }
        }

        // All three warnings have the same follow-up: their main button calls onBiometricError,
        // which leads to the permissions screen.
        if (dialogType != LoginDialogHelper.DialogType.NONE) {
            dialogHelper.showDialog(fragment, dialogType)
        }
    }

    /**
     * Keys are permission names, and each value holds the three SaveData entries that track that
     * permission. The phone entry is always present, and BLUETOOTH_CONNECT is added only on API 31
     * (S) and above, so one or two permissions get checked.
     */
    val permissionData = mutableMapOf(
        getPhoneNumberPermission() to PreferenceData(
            SaveData.PhoneNumberAcquisition,
            SaveData.PhoneNumberAcquisitionCount,
            SaveData.LastPhoneNumberReadPermission,
        )
    ).apply {
        if (VERSION.SDK_INT >= VERSION_CODES.S) {
            put(
                Manifest.permission.BLUETOOTH_CONNECT,
                PreferenceData(
                    SaveData.DeviceNameAcquisition,
                    SaveData.DeviceNameAcquisitionCount,
                    SaveData.LastDeviceNameReadPermission,
                )
            )
        }
    }

    /**
     * Passes this handler as the owner, so dialog buttons reach onBiometricError and
     * onDialogDismissed below.
     */
    private val dialogHelper = LoginDialogHelper(this)

    private var attemptCount = 0
    private lateinit var executor: Executor

    /**
     * 電話番号の権限は API 30(R) 以上では READ_PHONE_NUMBERS を使う
     */
    fun getPhoneNumberPermission() = if (VERSION.SDK_INT >= VERSION_CODES.R)
        Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE

    /**
     * Second-choice taps are ignored. The three biometric warnings this class raises have no
     * second button anyway.
     */
    override fun onDialogDismissed(type: LoginDialogHelper.DialogType) {
    }

    /**
     * 生体認証が利用できないことを示すダイアログの場合は権限確認画面へ遷移する
     */
    override fun onBiometricError(type: LoginDialogHelper.DialogType) {
        // Only the three biometric-unavailable warnings navigate; any other type is just logged.
        when (type) {
            LoginDialogHelper.DialogType.LOG_DLG_WAR007,
            LoginDialogHelper.DialogType.LOG_DLG_WAR008,
            LoginDialogHelper.DialogType.LOG_DLG_WAR010 -> {
                Logger.debug("権限：生体認証エラー：パスコードロック画面に遷移")
                // 権限チェックに戻す
                navigate(PermissionsCheckFragment::class)
            }

            else -> {
                Logger.debug("権限：ありえない")
            }
        }
    }

    /** Shows one of the login dialogs; its button comes back to onBiometricError. */
    fun showDialog(dialogType: LoginDialogHelper.DialogType) = dialogHelper.showDialog(fragment, dialogType)

    /**
     * 次の画面へ遷移する
     */
    fun navigate(destination: KClass<*>) {
        // The KClass is converted to its Java class because the callback takes a Class<*>.
        callbackNextScreen(destination.java)
    }

    /**
     * Terms take priority: when the version checks below pass, the terms screen is chosen before
     * any login route is considered.
     */
    fun navigateToStartScreen() {
        Logger.info("")
        // The app version comes from the fixed string "4.0.1"; the exact form returned by
        // truncateVersion is up to VersionHelper.
        val appVersion = VersionHelper.INSTANCE.truncateVersion("4.0.1")
        val approvalVersion = SaveData.TermsApprovalVersion.read()
        val recentCaseVersion = "3.1.0"
        Logger.debug("$appVersion >= $recentCaseVersion > $approvalVersion")
        // Versions are compared as lists of strings split on dots. "3.1.0" becomes ["3", "1",
        // "0"], so the equality test needs the same number of parts; "3.1" would not equal
        // "3.1.0".
        val approvalVersionParts = approvalVersion.split('.')
        val recentCaseVersionParts = recentCaseVersion.split('.')
        val appVersionParts = appVersion.split('.')
        // Terms are shown only when compareVersions holds for the approval version against
        // recentCaseVersion, and the app version either equals recentCaseVersion or
        // compareVersions holds for recentCaseVersion against it.
        if (VersionHelper.INSTANCE.compareVersions(approvalVersionParts, recentCaseVersionParts) &&
            (appVersionParts == recentCaseVersionParts || VersionHelper.INSTANCE.compareVersions(
                recentCaseVersionParts,
                appVersionParts
            ))
        ) {
            navigateWith(TermsFragment::class)
        } else {
            when {
                // With auto-login on, the saved AutoLogin setting picks pass code, biometric or
                // login. Any other value returns without navigating.
                SaveData.IsAutoLogin.read() -> {
                    val nextDestination = when (SaveData.AutoLogin.read()) {
                        SaveData.AutoLoginSetting.PASS_CODE -> PasscodeInputFragment::class
                        SaveData.AutoLoginSetting.BIOMETRIC -> PermissionHandler::class
                        // AutoLogin, ManualLogin, NONE -> ログイン
                        SaveData.AutoLoginSetting.AUTO_LOGIN, SaveData.AutoLoginSetting.MANUAL_LOGIN, SaveData.AutoLoginSetting.NONE -> LoginFragment::class
                        else -> return
                    }
                    navigateWith(nextDestination)
                }

                else -> {
                    navigateWith(LoginFragment::class)
                }
            }
        }
    }

    /**
     * Every start-screen choice passes through here so one rule applies. A LoginFragment
     * destination becomes FirstFragment while SelectedCardNumber is blank (empty or whitespace);
     * other destinations pass through unchanged.
     */
    fun navigateWith(destination: KClass<*>) {
        Logger.debug("：${destination.simpleName}")
        var nextDestination = destination
        // カード未選択の場合は初回画面へ
        if (destination == LoginFragment::class && SaveData.SelectedCardNumber.read().isBlank()) {
            nextDestination = FirstFragment::class
        }

        navigate(nextDestination)
    }

    /**
     * Groups the SaveData entries for one permission: an acquired flag, a counter that
     * checkPermissions compares against 2, and the last checkSelfPermission result.
     */
    data class PreferenceData(
        val acquisition: SaveData<Boolean>,
        val count: SaveData<Int>,
        val lastPermission: SaveData<Int>,
    )

    /**
     * 前回の権限チェック結果と異なるときは取得状態と回数をリセットする
     */
    @SuppressLint("HardwareIds")
    fun checkPermission(activity: Activity, permission: String, data: PreferenceData): Boolean {
        /**
         * Example: lastPermission holds -1 and the user has since granted the permission, so this
         * returns 0. The values differ, so acquisition resets to false, count resets to 0, 0 is
         * stored, and true is returned. If the result matches the stored value, the saved data is
         * left untouched.
         */
        val permissionResult = ContextCompat.checkSelfPermission(activity, permission)
        val lastPermissionGranted = data.lastPermission.read()
        // PERMISSION_GRANTED(0) / PERMISSION_DENIED(-1)
        Logger.debug("権限：hasPermission $permission $permissionResult $lastPermissionGranted")
        if (permissionResult != lastPermissionGranted) {
            // 何か変化があったら
            data.acquisition.write(false)
            data.count.write(0)
            data.lastPermission.write(permissionResult)
        }

        return PackageManager.PERMISSION_GRANTED == permissionResult
    }

    /**
     * 権限確認チェック
     */
    fun checkPermissions() {
        // A detached fragment leaves granted false without checking anything, so the rest of the
        // method relies only on what deniedPermissions already holds.
        val activity = fragment.activity
        var granted = false
        if (activity != null) {
            granted = true
            // Every permission is checked even after one fails, so each one's saved state is
            // refreshed. A denied permission is recorded only while its count is below 2.
            permissionData.forEach { (permission, data) ->
                val isGranted = checkPermission(activity, permission, data)
                granted = granted && isGranted
                if (!isGranted && data.count.read() < 2) {
                    deniedPermissions[permission] = data
                }
            }

            Logger.info("${deniedPermissions.keys}")
        }

        var isShowPermissionDialog = false
        if (!granted && deniedPermissions.isNotEmpty()) {
            val currentActivity = fragment.activity

            isShowPermissionDialog = true
            // showDialog stays true only if the activity exists and the system asks for a
            // rationale for every recorded permission; a single false result turns it off.
            var showDialog = false
            if (currentActivity != null) {
                showDialog = deniedPermissions.isNotEmpty()
                deniedPermissions.forEach { (key, _) ->
                    val isShow = ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, key)
                    Logger.debug("権限：isShowPermissionDialog $key$isShow")
                    Logger.info("$key $isShow")
                    showDialog = showDialog && isShow
                }
            }

            // Without a rationale for all of them, the choice falls back to the saved acquisition
            // flags, and the permissions screen is chosen unless both flags are true. Both flags
            // are read directly, whichever permissions permissionData holds.
            if (!showDialog) {
                val p = SaveData.PhoneNumberAcquisition.read()
                val d = SaveData.DeviceNameAcquisition.read()
                Logger.info("$p$d")
                isShowPermissionDialog = !(p && d)
            }
        }

        if (isShowPermissionDialog) {
            // 権限確認の分岐

            val countPhoneNumberAcquisition = SaveData.PhoneNumberAcquisitionCount.read()
            val countDeviceNameAcquisition = SaveData.DeviceNameAcquisitionCount.read()
            Logger.debug("権限：isCountSafe $countPhoneNumberAcquisition$countDeviceNameAcquisition")
            // 程よい回数(2回)に収める
            if (countPhoneNumberAcquisition >= 2 && countDeviceNameAcquisition >= 2) {
                navigateToStartScreen()
                return
            }

            navigateWith(PermissionsCheckFragment::class)
        } else {
            // When everything is granted, or no denied permission is left to ask about, the flow
            // goes straight to the start screen.
            navigateToStartScreen()
        }
    }

}
