/*
 * Defines analytics records for the camera permission step of first login, with no screen event.
 * Each concrete class fixes every AppScreen argument, so callers only instantiate a button class.
 * The buttons share the tap action event and differ only in their label and optional target event.
 */
package app.screens

import app.analytics.FanshipEvent

sealed class CameraPermissionScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "030100_初回ログイン_カメラへのアクセス許可",
    typeCode = "REG",
    variant = screenName,
    detail = serviceName,
    screenEvent = null,
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class CameraPermissionButton(buttonName: String, event: FanshipEvent? = null) : CameraPermissionScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        class ManualCardInputButton : CameraPermissionButton("カード情報を手動で入力するボタン")
        class OpenSettingsButton : CameraPermissionButton("設定を開くボタン")
        /**
         * This is the only camera button with a target event. It sends back, matching the back
         * buttons of the other screens.
         */
        class CameraPermissionBackButton : CameraPermissionButton("戻るボタン", event= FanshipEvent("back"))
    }
}
