package menuentry

import android.widget.CompoundButton
import app.externalurl.MenuItem2

/**
 * One menu row: the item, what a tap on it does, and (for the push row) what its switch does.
 */
class MenuItemEntry @JvmOverloads constructor(
    val item: MenuItem2,
    val onClick: (MenuItem2) -> Unit,
    val onSwitch: ((CompoundButton, Boolean) -> Unit)? = null
)
