package api.call

/** Why a web page asked to log out; its name labels the logout callApi run. */
enum class LogoutReason {
    LOGOUT,
    LOGOUT_TO_RE_LOGIN,
    LOGOUT_WITH_ACCOUNT_DELETED,
}
