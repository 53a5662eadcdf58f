package nested

/**
 * A screen shown in its parent screen's own fragment manager rather than in a navigation graph:
 * going back from it pops that manager (see ErrorDialogHandler.navigateBack).
 */
interface NestedFragment
