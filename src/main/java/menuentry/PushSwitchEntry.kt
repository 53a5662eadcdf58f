package menuentry

/**
 * The measurement row at the end of the menu top (performance builds); a tap runs [onClick].
 */
class PushSwitchEntry(val onClick: () -> Unit)
