/*
 * Request payload of two required strings; dispYear is stored as given, without parsing or checks.
 */
package jp.fenroro.model.request

data class Request08(
  /*カード記憶番号*/
  val crdKnrNo:String,
  val dispYear:String
)
