package webscript

/**
 * The member-page forms a login on the web ends at: closing the page there goes on to the billing
 * top instead of back (the same forms that get the app-top link and lead to the top, see
 * WebViewController).
 */
object FormIdTable {
    val formIds: Set<String> = setOf("4g_log1-1_09", "4g_log1-1_15", "4g_log1-1_24", "4g_idm9-3_04")
}
