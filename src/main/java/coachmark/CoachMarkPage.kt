package coachmark

import app.screens.AppScreen
import app.screens.CoachMarkScreen

/**
 * The pages of the home's coach-mark tour, in order, with the events each sends when shown, on
 * "next" and on "close".
 */
sealed class CoachMarkPage(val name: String) {
    @JvmField val shownEvent: AppScreen = CoachMarkScreen.CoachMarkDisplay(name)
    @JvmField val nextEvent: AppScreen = CoachMarkScreen.CoachMarkTapButton.CoachMarkNextButton()
    @JvmField val dismissEvent: AppScreen = CoachMarkScreen.CoachMarkTapButton.CoachMarkCloseButton()

    /** The first page: the card chosen. */
    object PageType : CoachMarkPage("カード情報")

    /** The month tabs, swiped between months. */
    object CalendarPage : CoachMarkPage("カレンダー")

    /** The card face with its amount. */
    object CardFacePage : CoachMarkPage("カード面")

    /** The amounts under the card face. */
    object AmountPage : CoachMarkPage("ご請求額")
}
