/*
 * Holds the update-info result with the enable flag already parsed to a Boolean.
 */
package jp.fenroro.model.entity.staticcontents

data class UpdateInfoResponse (
    val requiredVersion: String,
    val updateUrl: String,
    val enableStatus: Boolean
)
