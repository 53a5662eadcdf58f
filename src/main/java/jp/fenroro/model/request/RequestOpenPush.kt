/*
 * Builds the parameter text for a request that marks a push notification as read. The four fields
 * go into a map in a fixed key order, empty values are dropped, and parseParams joins the rest.
 */
package jp.fenroro.model.request

import java.util.LinkedHashMap

/**
 * Push通知を既読するリクエストモデル
 * @property appId APP ID
 * @property customerCode カード番号
 * @property lastFourCardDigits カードコード
 * @property pushId プッシュ通知のID
 */
data class RequestOpenPush(
    val appId: String,
    val customerCode: String,
    val lastFourCardDigits: String,
    val pushId: String
)  {

    val params: String
        get() {
            val requestMapBase: LinkedHashMap<String, String> = linkedMapOf(
                Pair("app_id", appId),
                Pair("customer_code", customerCode),
                Pair("last_four_card_digits", lastFourCardDigits),
                Pair("push_id", pushId)
            )


            val requestMap: LinkedHashMap<String, String> = LinkedHashMap()
            // An empty pushId is left out, so setting only appId "1" and customerCode "9" gives
            // "app_id=1&customer_code=9".
            requestMapBase.entries.filter {
                it.value.isNotEmpty()
            }.forEach { requestMap[it.key] = it.value }
            return parseParams(requestMap)
        }
}
