/*
 * Wraps both parameters, in order, in Request19 and returns callApi19's result.
 */
package app.home

import jp.fenroro.model.request.Request19

internal suspend fun HomeViewModel.getBillingData6(
    billingParam1: String,
    billingParam2: String
) = mallApiRepository.callApi19(
    Request19(
        billingParam1,
        billingParam2
    )
)
