package jp.fenroro.model.request

import java.util.LinkedHashMap

/**
 * Push通知を許可するリクエストモデル
 * @property appId APP ID
 * @property customerCode カード番号
 * @property lastFourCardDigits カードコード
 * @property registrationId プッシュ通知用のトークン
 * @property popInfoId プッシュ通知のID
 * @property notificationStatus プッシュ通知のステータス
 */
data class RequestPushNotifications(
    val appId: String,
    val customerCode: String,
    val lastFourCardDigits: String,
    val registrationId: String = "",
    val popInfoId: String,
    val notificationStatus: String
)  {

    val params: String
        get() {
            val requestMapBase: LinkedHashMap<String, String> = linkedMapOf(
                Pair("app_id", appId),
                Pair("customer_code", customerCode),
                Pair("last_four_card_digits", lastFourCardDigits),
                Pair("registration_id", registrationId),
                Pair("popinfo_id", popInfoId),
                Pair("notification_status", notificationStatus)
            )


            val requestMap: LinkedHashMap<String, String> = LinkedHashMap()
            // registrationId defaults to "", so it is sent only when given. Any empty field is
            // left out. For example, only appId "1" and notificationStatus "0" set gives
            // "app_id=1&notification_status=0".
            requestMapBase.entries.filter {
                it.value.isNotEmpty()
            }.forEach { requestMap[it.key] = it.value }
            return parseParams(requestMap)
        }
}
