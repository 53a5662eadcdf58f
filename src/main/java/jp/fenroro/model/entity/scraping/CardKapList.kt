/*
 * Immutable record for one card entry in scraped login data, holding five string fields.
 */
package jp.fenroro.model.entity.scraping

data class CardKapList(
    val index: String,
    val cardkapkykKbn: String,
    val cardkapkykName: String,
    val cardImage: String,
    val cardAccidentCode: String
) {
    override fun toString(): String {
        // Unlike the generated data-class form, this wraps every value in single quotes.
        return "CardKapList(index='$index', cardkapkykKbn='$cardkapkykKbn', cardkapkykName='$cardkapkykName', cardImage='$cardImage', cardAccidentCode='$cardAccidentCode')"
    }
}
