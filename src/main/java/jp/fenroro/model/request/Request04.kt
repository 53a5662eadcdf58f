/*
 * Holds the two strings crdKnrNo and secKaiinNo, which are passed to callApi04.
 */
package jp.fenroro.model.request

data class Request04 constructor(
    val crdKnrNo : String,
    val secKaiinNo: String
)
