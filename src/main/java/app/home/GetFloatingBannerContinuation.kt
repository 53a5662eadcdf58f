/*
 * Sends dataStore's crdKnrNo and crdSecNo in Request17 and returns callApi17's result.
 */
package app.home

import jp.fenroro.model.request.Request17

internal suspend fun HomeViewModel.getFloatingBanner() =
    mallApiRepository.callApi17(
        Request17(
            dataStore.crdKnrNo,
            dataStore.crdSecNo,
        )
    )
