package coachmark

/** A tap on a coach mark page: close the tour, or go on to the next page. */
sealed class CoachMarkAction(val page: CoachMarkPage) {
    class Dismiss(page: CoachMarkPage) : CoachMarkAction(page)
    class Next(page: CoachMarkPage) : CoachMarkAction(page)
}
