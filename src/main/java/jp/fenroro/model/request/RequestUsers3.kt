/*
 * Holds the fields of a users request and turns them into one parameter string. getParams first
 * passes the scalar fields, under snake_case keys, to parseParams, then appends the three list
 * fields through appendArrayData onto a StringBuilder that starts with that result.
 */
package jp.fenroro.model.request


/**
 * Only appId, customerCode and lastFourCardDigits must be given; every other field defaults to an
 * empty string or an empty list.
 */
data class RequestUsers3(
    val appId: String,          //アプリID
    val customerCode: String,   //倶楽部会員コード
    val lastFourCardDigits: String,    //カード番号下4桁
    val cardCode: String = "",      //カードコード
    val cardBrand: String = "",     //カードブランドコード
    val cardGrade: String = "",     //カード等級コード
    val daihyoKnrNo: String = "",     //代表カード登録番号
    val crdKnrNo: String = "",        //カード登録番号
    val mType: String = "",         //機種コード
    val tmcScrambleTopsId: String = "",     //スクランブルトップスID
    val topsId: String = "",        //TOPSID
    val dealerId: String = "",      //ディーラーID（販売取次・部門BCコード）
    val storeId: String = "",        //店舗ID
    val optDealerId: List<String> = ArrayList(),        //任意の販売取次・部門BCコード
    val optStoreId: List<String> = ArrayList(),        //任意の店舗ID
    val storeRegisterDate: List<String> = ArrayList(),
    val errorCodeTopsId: String = "",        //TOPSIDエラーコード
    val errorCodeDealerId: String = "",        //ディーラーIDエラーコード
    val cardMembershipYmd: String = "",        //カード入会日
    val tbSykFlag: String = "",        //車種修正フラグ
    val tbGdsName:String=""
) {
    fun getParams(): String {
        // The map holds every scalar field; daihyoKnrNo goes out under the key card_knr_hn and
        // crdKnrNo under card_knr_no.
        var data : String = parseParams(mapOf(
            Pair("app_id", appId),
            Pair("customer_code", customerCode),
            Pair("last_four_card_digits", lastFourCardDigits),
            Pair("card_code", cardCode),
            Pair("card_brand", cardBrand),
            Pair("card_grade", cardGrade),
            Pair("card_knr_hn", daihyoKnrNo),
            Pair("card_knr_no", crdKnrNo),
            Pair("mtype", mType),
            Pair("tmc_scramble_tops_id", tmcScrambleTopsId),
            Pair("tops_id", topsId),
            Pair("dealer_id", dealerId),
            Pair("store_id", storeId),
            Pair("error_code_tops_id",errorCodeTopsId),
            Pair("error_code_dealer_id",errorCodeDealerId),
            Pair("card_membership_ymd", cardMembershipYmd),
            Pair("tb_syk_flag", tbSykFlag),
            Pair("tb_gds_name", tbGdsName),
        ))
        // The list fields stay out of the map and are appended after it, in the order
        // opt_dealer_id, opt_store_id, store_register_date.
        val builder = StringBuilder(data)
        appendArrayData(builder, "opt_dealer_id", optDealerId)
        appendArrayData(builder, "opt_store_id", optStoreId)
        appendArrayData(
            builder, "store_register_date", storeRegisterDate,
        )
        // The result is the parseParams output followed by whatever appendArrayData added to the
        // builder.
        data = builder.toString()
        return data
    }
}
