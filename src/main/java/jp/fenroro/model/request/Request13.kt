/*
 * Request payload with the same three-field shape as Request10, and os again defaulting to "2".
 */
package jp.fenroro.model.request

data class Request13(
  /*会員カード記憶番号*/
  val crdKnrNo:String,
  /*セキュリティ会員ナンバー*/
  val secKaiinNo:String,
  val os:String = "2"
)
