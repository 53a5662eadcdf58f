package api.call

import app.error2.ZennerexException
import event.Event
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.zennerex.ZennerexResponse
import logging.Logger

/**
 * API 呼び出しを行います。
 * 標準的な例外 [ZennerexException] を throw する
 */
internal class ZennerexCall(
    api: ApiType,
    private val apiCall: suspend () -> BaseResponse,
) : ApiCall(api) {

    override suspend fun call(viewModel: MallApiViewModel): ApiCall {
        // 呼び出し結果
        try {
            // The cast to ZennerexResponse throws ClassCastException for any other BaseResponse.
            // The catch below rethrows it.
            val response = apiCall()

            // レスポンスは成功でも body の「code」で判断する
            // body はエラー時にも存在する
            when((response as ZennerexResponse).code) {
                // Here code is an Int, unlike the string code of the intermediate server.
                200 -> {
                    // データストアに取得した結果を記録する

                    viewModel.dataStore.pushZennerexData(response)
                    // MallApiViewModel に成功レスポンスを伝え、各 Fragment の observer による処理を起動する
                    viewModel.resultState.value = Event(ApiCallState.Success(api, response))
                    Logger.debug("ApiCall : onSuccess $api")
                    // This is the only normal return.
                    return this
                } else -> {
                // 成功は 200 のみ
                // ServerError
                val code = response.code
                // Codes other than 400, 405 and 500 get the generic message.
                val message = when (code) {
                    400 -> "Token error (Invalid token supplied / Token expired / Token not found)"
                    405 -> "Request error (Invalid input)"
                    500 -> "System error"
                    // その他
                    else -> "予期せぬエラーが発生しました"
                }

                // body レスポンスがある場合は接続エラーとしない例外を発出する
                // レスポンスは code を元にエラーハンドリングするため ZennerexException を通知する
                throw ZennerexException(code, message)
            }
            }
        } catch(e: Throwable) {
            // NetworkError：Throwable
            // ServerError：ZennerexException
            Logger.debug("ApiCall : onFailure $api $e")
            // The catch only logs. Both ZennerexException and transport errors reach the caller
            // unchanged.
            throw e
        }
    }

}
