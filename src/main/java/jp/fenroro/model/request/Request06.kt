/*
 * Immutable request payload of two required strings, compared by value as a data class.
 */
package jp.fenroro.model.request

data class Request06(
  /*カード記憶番号*/
  val crdKnrNo: String,
  /*セキュリティ会員ナンバー*/
  val seckaiinNo:String
)
