/*
 * A ContentsEntity subtype carrying two integers, a and b.
 */
package jp.fenroro.model.entity

data class Contents(val a: Int, val b: Int) : ContentsEntity()
