/*
 * Request payload carrying only a popupId string, which must be supplied because it has no
 * default.
 */
package jp.fenroro.model.request

data class Request15(
  val popupId: String
)
