/*
 * A ContentsEntity subtype carrying a single noticeUrl string.
 */
package jp.fenroro.model.entity

data class Contents12(val noticeUrl: String) : ContentsEntity()
