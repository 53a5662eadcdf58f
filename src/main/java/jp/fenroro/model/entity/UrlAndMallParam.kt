package jp.fenroro.model.entity

/**
 * Declares no members, so any class may implement it without adding code.
 */
interface UrlAndMallParam {

}
