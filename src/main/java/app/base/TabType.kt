package app.base

import jp.fenroro.R

/**
 * The tabs of the bottom navigation; [value] is the menu item id.
 */
enum class TabType(val value: Int) {
    Home(R.id.menu_home),
    Point(R.id.menu_points),
    Campaign(R.id.menu_campaign),
    Menu(R.id.menu_menu);

    companion object {
        /** The tab of a bottom-navigation item id. */
        @JvmStatic
        fun of(itemId: Int): TabType = values().first { it.value == itemId }
    }
}
