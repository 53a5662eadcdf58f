/*
 * Request payload of three strings, where os falls back to "2" when callers omit it.
 */
package jp.fenroro.model.request

data class Request10(
  /*カード記憶番号*/
  val crdKnrNo:String,
  val secKaiinNo:String,
  val os: String = "2"
)
