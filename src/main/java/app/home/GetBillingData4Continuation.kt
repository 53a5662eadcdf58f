/*
 * Wraps both parameters, in order, in Request18 and returns callApi18's result.
 */
package app.home

import jp.fenroro.model.request.Request18

internal suspend fun HomeViewModel.getBillingData4(
    billingParam1: String,
    billingParam2: String
) = mallApiRepository.callApi18(
    Request18(
        billingParam1,
        billingParam2
    )
)
