/*
 * Holds a deep-link flag plus two string values, no and key.
 */
package jp.fenroro.model.datastore

data class DeepLinkInfo(
    val isDeepLink: Boolean,
    val no: String,
    val key: String,
)
