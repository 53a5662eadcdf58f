/*
 * Maps each service's Japanese display name to a lowercase code; toServiceCode turns a display
 * name into its code and returns unmatched input unchanged.
 */
package app.analytics

enum class FanshipService(val displayName: String, val code: String) {
    GOLD_MEMBER_PRIVILEGE("ゴールド会員さま特典", "goldmember"),
    CAR_LIFE_SUPPORT("カーライフサポート", "carlifesupport"),
    TRAVEL_SERVICE("トラベルサービス", "travelservice"),
    GOLFER_ZU_CLUB("ゴルファーズ倶楽部", "golfersclub"),
    COURTESY_STORE("優待店", "courtesystores"),
    INTERNET_SHOPPING("インターネットショッピング", "onlineshopping"),
    HARMONY_DIGITAL("Harmony Digital", "harmonydigital"),
    POINT_GIFT("ポイントギフト", "pointgift"),
    GAZOO("GAZOO", "gazoo"),
    APPRECIATE("ご利用感謝サービス", "appreciate"),
    TRAVEL_AND_EVENTS("トラベル＆イベント", "travelandevents"),
    DRIVING_SUPPORT("ドライビングサポート", "drivingsupport"),
    LIFE_STYLE_SUPPORT("ライフスタイルサポート", "lifestylesupport"),
    POINT_PROGRAM("ポイントプログラム", "pointprogram"),
    PAYMENT_SUPPORT("ペイメントサポート", "paymentsupport"),
    DISTRIBUTOR("特約店優待情報", "distributor"),
    MOMENT_DIGITAL("moment DIGITAL", "momentdigital");

    companion object {

        fun toServiceCode(value: String) = try {
            // Only an exact displayName match is found; with no match, indexing the empty list
            // throws, and the catch returns value itself, so "GAZOO" gives "gazoo" while "gazoo"
            // stays "gazoo".
            values().filter { it.displayName == value }[0].code
        } catch (e: Throwable) {
            value
        }
    }
}
