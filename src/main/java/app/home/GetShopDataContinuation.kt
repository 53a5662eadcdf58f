package app.home

import jp.fenroro.model.request.Request11

/**
 * 施設取得
 * */
internal suspend fun HomeViewModel.getShopData() =
    mallApiRepository.callApi11(Request11(dataStore.crdKnrNo))
