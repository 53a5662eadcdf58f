package jp.fenroro.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * お支払い状況
 */
@JsonClass(generateAdapter = true)
data class Contents06(
    @Json(name = "monthList") val list: List<Month>?,
) : ContentsEntity() {

    /**
     * 月毎
     */
    @JsonClass(generateAdapter = true)
    data class Month(
        val billingMonth: String?,
        val billingDateList: List<DateList>?,
    ) : Serializable

    /**
     * 日毎
     */
    @JsonClass(generateAdapter = true)
    data class DateList(
        val billingDate: String,
        val status: String,
        val dateAmount: String,
        val accountCardList: List<CardList>?,
    ) : Serializable

    /**
     * 口座・カード
     */
    @JsonClass(generateAdapter = true)
    data class CardList(
        @Json(name = "kykSeskZnam") val bankName: String?,
        @Json(name = "kykStnSeskZnam") val shopName: String?,
        @Json(name = "kono") val accountCardNumber: String?,
        @Json(name = "kozKigtSegk") val amount: String?,
        @Json(name = "kzfUfg") val inadequateAccountStatus: String?,
        val cardAmountList: List<AmountList>?,
        val installmentList: List<InstallmentList>?,
    ) : Serializable

    /**
     * 各カード決済
     */
    @JsonClass(generateAdapter = true)
    data class AmountList(
        @Json(name = "cardNm") val name: String?,
        @Json(name = "dhyCdMnbNoF4") val digit4Byte: String?,
        @Json(name = "segk") val amount: String?,
        @Json(name = "crdCoCd") val companyCode: String?,
        @Json(name = "crdTkHshCd") val formCode: String?,
        @Json(name = "crdTkCoCd1") val companyCode1: String?,
        @Json(name = "crdTkCoCd2") val companyCode2: String?,
        @Json(name = "crdShrCd") val gradeCode: String?,
        @Json(name = "crdBrndCd") val brandCode: String?,
        @Json(name = "kyakRyuCd") val cancellationReasonCode: String?,
        @Json(name = "jkCd") val accidentCode: String?,
        @Json(name = "kekJtkb") val monthlyReportConfirmFlag: String?,
    ) : Serializable

    /**
     * 各分割払い(リボ払いなど)
     */
    @JsonClass(generateAdapter = true)
    data class InstallmentList(
        @Json(name = "kyKnbn") val number: String?,
        @Json(name = "kymSdShnZnam") val name: String?,
        @Json(name = "segk") val amount: String?,
        @Json(name = "sekKteSmfg") val billingConfirmFlag: String?,
        @Json(name = "srhbArekb") val salesAreaCode: String?,
    ) : Serializable
}
