/*
 * Lists API error codes with their code strings; fromCode returns the matching constant, or null
 * for no match.
 */
package app.error2

/**
 * APIエラーコード定義
 */
enum class ApiErrorCode(val code: String) {
    E2001("2001"),
    E2002("2002"),
    E2003("2003"),
    E2004("2004"),
    E2005("2005"),
    E2006("2006"),
    E2007("2007"),
    E2008("2008"),
    E2009("2009"),
    E2010("2010");

    companion object {
        fun fromCode(code: String?): ApiErrorCode? =
            values().find { it.code == code }
    }
}
