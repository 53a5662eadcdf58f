/*
 * Gathers member data held in dataStore's contents04, 05, 07 and 11, plus the selected card, into
 * a RequestUsers3. It then sends that request with intermediateServerRepository.callApiUsers3 and
 * returns the result. The three favourite lists are filled from contents11 before the request is
 * built, and any missing single value becomes an empty string.
 */
package app.home

import app.brand.PushRequestFactory
import jp.fenroro.model.request.RequestUsers3

/**
 * コンテンツ11のお気に入り館情報と会員情報からユーザー情報3 APIを呼び出す
 * @return ユーザー情報3 APIの結果
 * */
internal suspend fun HomeViewModel.callApiUser3() =
    PushRequestFactory()
        .run {
            // Each list skips null values on its own, so an entry lacking okiniiriKmtId leaves
            // kmtCustomerCodes one shorter than kmtCustomerIds.
            val kmtCustomerIds = arrayListOf<String>()
            val kmtCustomerCodes = arrayListOf<String>()
            val flag = arrayListOf<String>()
            // If contents11 or its favourite list is null, the loop is skipped and three empty
            // lists are sent.
            dataStore.contents11.value?.okiniiriKmtInf?.forEach { fav ->
                fav.okiniiriDaihyoKmtId?.let { kmtCustomerIds.add(it) }
                fav.okiniiriKmtId?.let { kmtCustomerCodes.add(it) }
                fav.okiniiriKmtTorokuBi?.let { flag.add(it) }
            }
            // Arguments are positional. The product name comes from the second contents05 list
            // entry, so a list with fewer than two entries sends an empty string.
            val request = RequestUsers3(
                "2",
                dataStore.contents04.value?.customerNo ?: "",
                dataStore.selectingCard,
                dataStore.contents04.value?.companyCode1 ?: "",
                dataStore.contents04.value?.brandCode ?: "",
                dataStore.contents04.value?.gradeCode ?: "",
                dataStore.contents04.value?.RepresentativeNo ?: "",
                dataStore.contents04.value?.controlNo ?: "",
                // 続柄コードは "0" のときのみそのまま送り、それ以外は "1"
                dataStore.contents04.value?.let { if (it.relationCode == "0") it.relationCode else "1" }
                    ?: "1",
                dataStore.contents07.value?.tmcScrambleTopsKanriNo ?: "",
                dataStore.contents07.value?.topsKanriNo ?: "",
                dataStore.contents11.value?.kizokuDaihyoKmtId ?: "",
                dataStore.contents11.value?.kizokuKmtId ?: "",
                kmtCustomerIds,
                kmtCustomerCodes,
                flag,
                dataStore.contents11.value?.topsErrorCode ?: "",
                dataStore.contents11.value?.kizokuErrorCode ?: "",
                dataStore.contents04.value?.joinDate ?: "",
                dataStore.contents05.value?.useBackReferableFlag ?: "",
                dataStore.contents05.value?.list?.getOrNull(1)?.useBackProductName ?: "",
            )
            intermediateServerRepository.callApiUsers3(request)
        }
