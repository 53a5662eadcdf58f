/*
 * Bundles URL entries with optional web targets and finds the entry for a TransitionType by its
 * id.
 */
package app.externalurl

import jp.fenroro.ui.web.WebType

data class ExternalUrlListModel(
    val externalUrlModels: List<ExternalUrlModel>,
    val newsWebType: WebType.Mall?,
    val campaignWebTypeTs: WebType.Campaign?,
    val campaignWebTypeLx: WebType.Campaign?,
    val signupWebType: WebType.MallUrl?
) {
    companion object {
        val empty = ExternalUrlListModel(
            emptyList(),
            null,
            null,
            null,
            null,
        )
    }

    /**
     * Compares urlId only, never altUrlId. The first match wins, and null comes back when nothing
     * matches or the list is empty.
     */
    fun findModel(transitionType: ExternalUrlModel.TransitionType): ExternalUrlModel? =
        externalUrlModels.firstOrNull { it.urlId == transitionType.urlId }
}
