/*
 * Request payload with a from/to pair of strings, stored as given with no check on their order.
 */
package jp.fenroro.model.request

data class Request09(
  /*カード記憶番号*/
  val crdKnrNo:String,
  val tyusyutuNengetuFrom:String,
  val tyusyutuNengetuTo:String
)
