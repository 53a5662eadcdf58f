package app.callback

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import app.analytics.AnalyticsTracker
import app.biometric.PermissionHandler
import app.screens.AppUsagePermissionScreen.PermissionTapButton
import jp.fenroro.ui.login.fragment.PermissionsCheckCallback
import jp.fenroro.ui.login.fragment.PermissionsCheckFragment
import logging.Logger

/**
 * The answer to the permission check's request ([requestCode] 19, the permission request of the
 * login flow): each permission asked for counts one more asking and keeps its answer, and the
 * login flow goes on to the screen that [PermissionHandler] chooses next.
 */
class LoginResultCallback(
    private val fragment: PermissionsCheckFragment,
    val requestCode: Int,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val handler = PermissionHandler(fragment, PermissionsCheckCallback(fragment))
        result.forEach { (permission, granted) ->
            Logger.d("権限：結果 $permission $granted")
            AnalyticsTracker.sendEvent(
                when {
                    permission == handler.getPhoneNumberPermission() ->
                        if (granted) PermissionTapButton.PhoneLoginAllowButton() else PermissionTapButton.PhoneLoginDenyButton()
                    granted -> PermissionTapButton.BluetoothAllowButton()
                    else -> PermissionTapButton.BluetoothDenyButton()
                }
            )
            val data = handler.permissionData[permission] ?: return@forEach
            data.acquisition.write(true)
            data.count.write(data.count.read() + 1)
            data.lastPermission.write(
                if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            )
        }
        handler.navigateToStartScreen()
    }
}
