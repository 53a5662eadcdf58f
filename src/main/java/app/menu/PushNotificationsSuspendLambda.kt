/*
 * Wraps the intermediate server's push-notifications call as a suspend function, building its
 * request from the given Context.
 */
package app.menu

import android.content.Context

import app.brand.PushRequestFactory
import jp.fenroro.model.entity.intermediate_server.PushNotificationsResponse

class PushNotificationsSuspendLambda(
    private val viewModel: MenuViewModel,
    private val context: Context
) : suspend () -> PushNotificationsResponse {

    override suspend fun invoke(): PushNotificationsResponse {
        // A new factory and request are built on each invocation.
        return viewModel.intermediateServerRepository.callApiPushNotifications(
            PushRequestFactory().buildRequest(context)
        )
    }
}
