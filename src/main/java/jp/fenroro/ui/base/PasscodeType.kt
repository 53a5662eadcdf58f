package jp.fenroro.ui.base

/**
 * 認証用パスコードの種類
 */
internal enum class PasscodeType {
    /** パスコード */
    PASS_CODE,
    /** 生体認証 */
    BIOMETRIC,
}
