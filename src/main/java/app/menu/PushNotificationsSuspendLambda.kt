package app.menu

import android.content.Context

import app.brand.PushRequestFactory

class PushNotificationsSuspendLambda(
    private val viewModel: MenuViewModel,
    private val context: Context
) : suspend () -> Any? {

    /**
     * A new request is built from the context on every invoke.
     */
    override suspend fun invoke(): Any? {
        return viewModel.intermediateServerRepository.callApiPushNotifications(
            PushRequestFactory().buildRequest(context)
        )
    }
}
