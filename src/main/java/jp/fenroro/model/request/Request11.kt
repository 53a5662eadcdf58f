/*
 * Single-field request payload with the same shape as Request07, but a distinct type.
 */
package jp.fenroro.model.request

data class Request11(
  /*カード記憶番号*/
  val crdKnrNo:String
)
