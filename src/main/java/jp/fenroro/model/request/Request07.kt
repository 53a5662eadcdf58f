/*
 * Immutable request payload holding a single required string, compared by value.
 */
package jp.fenroro.model.request

data class Request07(
  /*カード記憶番号*/
  val crdKnrNo:String
)
