package jp.fenroro.ui.base.model

/**
 * お気に入り登録の種類
 */
enum class FavoriteType {
    /** 店舗のお気に入り登録 */
    STORE,
    /** 所属店舗登録 */
    BELONGING_STORE,
}
