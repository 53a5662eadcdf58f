package app.zennerex

/**
 * Reads custNo and selectingCard from userState each time this is called.
 */
suspend fun ZennerexViewModel.fetchUserToken(secToken: String) =
    repository.getUserToken(userState.custNo, userState.selectingCard, secToken)
