/*
 * Builds login request parameters with a fixed app_id of "2" followed by the card fields, leaving
 * out any that are empty.
 */
package jp.fenroro.model.request

import java.util.LinkedHashMap

data class RequestLoginInfo(
    val cardCode: String,
    val cardKnrNo: String
) {
    val params: String
        get() {
            val requestMapBase: LinkedHashMap<String, String> = linkedMapOf(
                Pair("app_id", "2"),
                Pair("card_code", cardCode),
                Pair("card_knr_no", cardKnrNo)
            )


            val requestMap: LinkedHashMap<String, String> = LinkedHashMap()
            // With cardKnrNo empty, cardCode "A1" yields "app_id=2&card_code=A1".
            requestMapBase.entries.filter {
                it.value.isNotEmpty()
            }.forEach { requestMap[it.key] = it.value }
            return parseParams(requestMap)
        }
}
