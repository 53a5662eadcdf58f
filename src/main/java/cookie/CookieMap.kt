package cookie

import android.webkit.CookieManager

/**
 * The cookies the shared CookieManager holds for url, by name ("a=1; b=2" gives a→1, b→2).
 * A cookie without "=" maps to an empty value; none at all gives an empty map.
 */
fun getCookieMap(url: String): Map<String, String> =
    CookieManager.getInstance().getCookie(url)
        ?.split(";")
        ?.map { it.trim() }
        ?.filter { it.isNotEmpty() }
        ?.associate { it.substringBefore("=") to it.substringAfter("=", "") }
        ?: emptyMap()
