package overlay

/** The looping arrow animation of a coach mark page. */
interface ArrowAnimation {
    fun startArrowAnimation()
    fun cancelAnimation()
}
