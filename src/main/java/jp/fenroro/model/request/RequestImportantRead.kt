/*
 * Holds a single info ID and builds no parameter string.
 */
package jp.fenroro.model.request

data class RequestImportantRead(
    val infoID: String
)
