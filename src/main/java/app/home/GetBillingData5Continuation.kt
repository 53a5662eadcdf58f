/*
 * Wraps both parameters, in order, in Request13 and returns callApi13's result.
 */
package app.home

import jp.fenroro.model.request.Request13

internal suspend fun HomeViewModel.getBillingData5(
    billingParam1: String,
    billingParam2: String
) = mallApiRepository.callApi13(
    Request13(
        billingParam1,
        billingParam2
    )
)
