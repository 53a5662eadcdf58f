/*
 * Receives FCM callbacks and hands each incoming message and each refreshed token to the Popinfo
 * SDK. Every new token is also saved to SaveData.RegistrationId after the SDK is given it.
 */
package jp.fenroro

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.iridge.popinfo.sdk.Popinfo
import jp.fenroro.model.datastore.SaveData
import logging.Logger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug("popinfo・onMessageReceived: $remoteMessage")
        // ポップインフォSDKのFCM受信処理
        Popinfo.fcmMessageHandler(this, remoteMessage)
    }

    override fun onNewToken(refreshedToken: String) {
        Logger.debug("popinfo・onNewToken: $refreshedToken")
        // ポップインフォSDKのトークン設定
        Popinfo.setToken(this, refreshedToken)
        SaveData.RegistrationId.write(refreshedToken)
    }
}
