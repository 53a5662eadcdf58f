package app.zennerex

/**
 * Turns the pages of a pager: the eye-catch view's arrow buttons call it.
 */
interface PageHandler {
    fun previousPage()
    fun nextPage()
}
