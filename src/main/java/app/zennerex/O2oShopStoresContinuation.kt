/*
 * Lets ShopStoresViewModel load a shop's O2O stores straight from its repository.
 */
package app.zennerex

suspend fun ShopStoresViewModel.o2oShopStores(
    shopId: Int
) = repository.o2oShopStores(shopId)
