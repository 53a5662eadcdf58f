/*
 * Lets ShopStoresViewModel run the O2O entry request by passing both arguments to its repository.
 */
package app.zennerex

suspend fun ShopStoresViewModel.o2oEntryApi(
    shopId: Int,
    secToken: String
) = repository.o2oEntryApi(shopId, secToken)
