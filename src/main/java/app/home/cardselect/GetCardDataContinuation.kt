/*
 * Suspending extension that asks the view model's repository for card data by customer and card
 * number.
 */
package app.home.cardselect

import jp.fenroro.model.request.Request04

suspend fun CardSelectViewModel.getCardData(custNo: String, cardNo: String) =
    repository.callApi04(Request04(custNo, cardNo))
