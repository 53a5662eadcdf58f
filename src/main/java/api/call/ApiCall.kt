package api.call

/**
 * One API request of a callApi run. A run names itself after its calls' text forms, so toString
 * is the API's name (a run of one LOGIN_INFO call is "[LOGIN_INFO]").
 */
abstract class ApiCall(val api: ApiType) {

    /** Makes the request and hands its result to the view model; throws to fail the run. */
    abstract suspend fun call(viewModel: MallApiViewModel): ApiCall

    override fun toString(): String = api.toString()
}
