package app.zennerex

/**
 * Reads the customer number and the card's member-number digits from the selected card
 * (Contents04) each time this is called; [secToken] is the point member number.
 */
suspend fun ZennerexViewModel.fetchUserToken(secToken: String) = dataStore.contents04.value!!.let {
    repository.getUserToken(it.customerNo, it.digit4Byte, secToken)
}
