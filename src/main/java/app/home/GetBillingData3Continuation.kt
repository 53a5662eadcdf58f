/*
 * Wraps the parameter in Request07 and returns callApi07's result.
 */
package app.home

import jp.fenroro.model.request.Request07

internal suspend fun HomeViewModel.getBillingData3(
    billingParam1: String
) = mallApiRepository.callApi07(
    Request07(billingParam1)
)
