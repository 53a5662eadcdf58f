package jp.fenroro.model.entity

/**
 * An item that links to a URL and carries the mall parameter sent with it.
 */
interface UrlAndMallParam {
    val url: String
    val mallParameter: MallParameter
}
