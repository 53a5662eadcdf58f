package app.home

import android.support.v4.media.c_2
import app.brand.PushRequestFactory
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.request.RequestUsers3

/**
 * コンテンツ11のお気に入り館情報と会員情報からユーザー情報3 APIを呼び出す
 * @return ユーザー情報3 APIの結果
 * */
internal suspend fun HomeViewModel.callApiUser3() =
    PushRequestFactory()
        .run {
            // Each favorite adds a value to a list only where that field is non-null, so the three
            // lists can differ in length. When contents11 is null, all three lists are sent empty.
            val kmtCustomerIds = arrayListOf<String>()
            val kmtCustomerCodes = arrayListOf<String>()
            val flag = arrayListOf<String>()
            dataStore.contents11.d()?.okiniiriKmtInf?.forEach { fav ->
                fav.okiniiriDaihyoKmtId?.let { kmtCustomerIds.add(it) }
                fav.okiniiriKmtId?.let { kmtCustomerCodes.add(it) }
                fav.okiniiriKmtTorokuBi?.let { flag.add(it) }
            }
            // If the Contents04 value is null, its string fields are sent as "" and the relation
            // code as "1".
            val request = RequestUsers3(
                "2",
                (c_2.a(this) as Contents04?)?.customerNo ?: "",
                dataStore.selectingCard,
                (c_2.a(this) as Contents04?)?.companyCode1 ?: "",
                (c_2.a(this) as Contents04?)?.brandCode ?: "",
                (c_2.a(this) as Contents04?)?.gradeCode ?: "",
                (c_2.a(this) as Contents04?)?.representativeNo ?: "",
                (c_2.a(this) as Contents04?)?.controlNo ?: "",
                // 続柄コードは "0" のときのみそのまま送り、それ以外は "1"
                (c_2.a(this) as Contents04?)?.let { if (it.relationCode == "0") it.relationCode else "1" }
                    ?: "1",
                dataStore.contents07.d()?.tmcScrambleTopsKanriNo ?: "",
                dataStore.contents07.d()?.topsKanriNo ?: "",
                dataStore.contents11.d()?.kizokuDaihyoKmtId ?: "",
                dataStore.contents11.d()?.kizokuKmtId ?: "",
                kmtCustomerIds,
                kmtCustomerCodes,
                flag,
                dataStore.contents11.d()?.topsErrorCode ?: "",
                dataStore.contents11.d()?.kizokuErrorCode ?: "",
                (c_2.a(this) as Contents04?)?.joinDate ?: "",
                dataStore.contents05.d()?.useBackReferableFlag ?: "",
                dataStore.contents05.d()?.list?.get(1)?.useBackProductName ?: "",
            )
            // The result of this call is what callApiUser3 returns.
            intermediateRepository.callApiUsers3(request)
        }
