/*
 * Request payload with the same fields and defaults as Request17, kept as a separate type.
 */
package jp.fenroro.model.request

data class Request18(
  /*カード記憶番号*/
  val crdKnrNo:String,
  val secKaiinNo:String,
  val os:String = "2"
)
