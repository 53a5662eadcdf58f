/*
 * Wraps both parameters, in order, in Request05 and returns callApi05's result.
 */
package app.home

import jp.fenroro.model.request.Request05

internal suspend fun HomeViewModel.getBillingData2(
    billingParam1: String,
    billingParam2: String
) = mallApiRepository.callApi05(
    Request05(
        billingParam1,
        billingParam2
    )
)
