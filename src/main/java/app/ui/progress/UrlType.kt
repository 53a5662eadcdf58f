package app.ui.progress

/**
 * How a link from the contents API opens, by the `urlType` value the API sends.
 */
sealed class UrlType(val value: String) {
    /** A page of the web site, in the app's web view. */
    object Page : UrlType("1")

    /** A mall page, in the app's web view. */
    object Mall : UrlType("2")

    /** A page of the app's own site, in the app's web view. */
    object Internal : UrlType("3")

    /** A link: in the app's web view on the app's own domain, else in the browser. */
    object Link : UrlType("4")

    /** A page in the external browser. */
    object External : UrlType("5")

    /** No link. */
    object None : UrlType("0")

    override fun toString(): String = value

    companion object {
        /** The type sent as [value], or null for a value no type has. */
        @JvmStatic
        fun fromValue(value: String?): UrlType? =
            listOf(Page, Mall, Internal, Link, External, None).firstOrNull { it.value == value }
    }
}
