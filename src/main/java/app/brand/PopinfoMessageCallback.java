/*
 * Handles the push SDK's asynchronous answer for one message id. It logs the answer, and when it
 * is true it looks up the message and sends an analytics event carrying its title.
 */
package app.brand;

import android.content.Context;

import jp.iridge.popinfo.sdk.PopinfoUtils;
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;
import jp.iridge.popinfo.sdk.data.PopinfoMessage;

import app.analytics.AnalyticsTracker;
import app.screens.PushListScreen;
import logging.Logger;

public final class PopinfoMessageCallback implements PopinfoAsyncCallback<Boolean> {

    public final Context context;
    public final long messageId;

    public PopinfoMessageCallback(Context context, long messageId) {
        this.context = context;
        this.messageId = messageId;
    }

    @Override
    public void onResponse(Boolean result) {
        Logger.log("プッシュ起動：" + result);
        // Null counts as false here, so only an explicit true triggers the lookup and the event.
        if (Boolean.TRUE.equals(result)) {
            PopinfoMessage popinfoMessage = PopinfoUtils.getPopinfoMessage(this.context, this.messageId);
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            String title = popinfoMessage.title;
            analyticsTracker.sendEvent(new PushListScreen.PushTapButton.PushTitledButton(title));
        }
    }
}
