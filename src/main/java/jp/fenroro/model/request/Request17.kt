/*
 * Three-string request payload; os defaults to "2", while the other two fields are required.
 */
package jp.fenroro.model.request

data class Request17(
  /*カード記憶番号*/
  val crdKnrNo:String,
  val secKaiinNo:String,
  val os:String = "2"
)
