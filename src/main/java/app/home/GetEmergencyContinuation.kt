/*
 * Calls mallApiRepository.callApi16 with no arguments and returns its result.
 */
package app.home

internal suspend fun HomeViewModel.getEmergency() =
    mallApiRepository.callApi16()
