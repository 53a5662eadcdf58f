/*
 * Holds crdKnrNo and seckaiinNo, the two strings passed to callApi05.
 */
package jp.fenroro.model.request

data class Request05 constructor(
    val crdKnrNo : String,
    val seckaiinNo : String
)
