package jp.fenroro.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * サービス03内で完結したレスポンスをあらわすデータクラス。
 *
 */
@JsonClass(generateAdapter = true)
data class Contents03(
    /**
     * サイズ。
     */
    @Json(name = "crdListSize")
    val size: Int,
    /**
     * カードリスト。
     */
    @Json(name = "crdList")
    val cardList: List<Card>?
) : ContentsEntity() {

    /**
     * カード情報を持つデータクラス。
     *
     */
    @JsonClass(generateAdapter = true)
    data class Card(
        /**
         * カード番号。
         */
        @Json(name = "crdKnrNo")
        val number: String,
        /**
         * セキュリティ番号。
         */
        @Json(name = "secKaiinNo")
        val securityNumber: String,
        /**
         * カード名。
         */
        @Json(name = "crdName")
        val name: String,
        /**
         * 会社コード（発行会社）。
         */
        @Json(name = "crdCoCd")
        val companyCode: String,
        /**
         * 書式コード。
         */
        @Json(name = "crdTkHshCd")
        val formCode: String,
        /**
         * 取扱会社コード１。
         */
        @Json(name = "crdTkCoCd1")
        val companyCode1: String,
        /**
         * 取扱会社コード２。
         */
        @Json(name = "crdTkCoCd2")
        val companyCode2: String,
        /**
         * 種類コード。
         */
        @Json(name = "crdShrCd")
        val gradeCode: String,
        /**
         * ブランドコード。
         */
        @Json(name = "crdBrndCd")
        val brandCode: String,
        /**
         * ブランド名。
         */
        @Json(name = "crdBrndName")
        val brandName: String?,
        /**
         * 種類名。
         */
        @Json(name = "crdShrName")
        val gradeName: String?,
        /**
         * ４桁会員番号。
         */
        @Json(name = "crdKaiinNo4F")
        val digit4Byte: String,
        /**
         * 画像URL。
         */
        @Json(name = "crdImageUrl")
        var imageUrl: String,
        /**
         * 事故コード。
         */
        @Json(name = "crdJkCd")
        val accidentCode: String,
        /**
         * 中止コード。
         */
        @Json(name = "crdKykoRCd")
        val cancelCode: String,
        /**
         * 属性コード。
         */
        @Json(name = "zkgrCd")
        val relationCode: String,
        /**
         * カードカテゴリ。
         */
        @Json(name = "crdCategory")
        val cardCategory: String,
        /**
         * ご利用チケット。
         */
        @Json(name = "kmtAvailable")
        val shopUsageFlag: String
    ) : Serializable {
        /**
         * 与えられたカード番号とセキュリティ番号が一致しているかを判定します。
         *
         * @param number カード番号
         * @param securityNumber セキュリティ番号
         * @return true:一致する false:一致しない
         */
        fun isSameAs(number: String, securityNumber: String): Boolean =
            this.number == number && this.securityNumber == securityNumber

        /**
         * 与えられたオブジェクトと自身が一致しているかを判定します。
         *
         * 一致している要素は以下。
         * * カード番号
         * * セキュリティ番号
         *
         * @param card 比較対象
         * @return 一致した場合はtrue そうでなければfalse
         */
        fun isSameAs(card: Card): Boolean = isSameAs(
            number = card.number,
            securityNumber = card.securityNumber,
        )
    }
}
