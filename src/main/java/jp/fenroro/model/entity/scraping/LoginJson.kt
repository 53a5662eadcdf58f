/*
 * Holds the login response: a size string, an ID and the parsed card entries.
 */
package jp.fenroro.model.entity.scraping

// ログインAPIのレスポンス
data class LoginJson(
    val cardkapListSize: String,
    val uniqueID: String,
    val cardkapList: List<CardKapList>
) {
    override fun toString(): String {
        // The list prints through each CardKapList's quoted toString.
        return "LoginJson(cardkapListSize='$cardkapListSize', uniqueID='$uniqueID', cardkapList=$cardkapList)"
    }
}
