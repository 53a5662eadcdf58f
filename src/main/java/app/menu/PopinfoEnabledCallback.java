/*
 * Handles the asynchronous Boolean answer after the push-notification enabled state is changed. On
 * true it stores the requested state and starts a PUSH_NOTIFICATIONS call through the owning
 * MenuViewModel; otherwise it runs the failure callback.
 */
package app.menu;

import android.content.Context;

import api.call.ApiCall;
import api.call.ApiType;
import api.call.IntermediateServerCall;

import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;
import jp.fenroro.model.datastore.SaveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PopinfoEnabledCallback implements PopinfoAsyncCallback<Boolean> {

    /**
     * Runs for every answer other than Boolean.TRUE, including false and null.
     */
    public final Function0<Unit> onFailure;
    public final MenuViewModel owner;
    /**
     * The state that was asked for. It is written to SaveData only after success.
     */
    public final boolean enabled;
    public final Context context;

    @Override
    public void onResponse(Boolean it) {
        // areEqual tolerates a null answer, which therefore goes to onFailure.
        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
            SaveData.PopinfoEnabled.INSTANCE.write(enabled);
            PushNotificationsSuspendLambda permissionCoroutine =
                    new PushNotificationsSuspendLambda(owner, context);
            // callName, showError and dismissWhenBack at their defaults
            owner.callApi(new ApiCall[]{
                            new IntermediateServerCall(ApiType.PUSH_NOTIFICATIONS, permissionCoroutine)},
                    "", true, true);
        } else {
            onFailure.invoke();
        }
    }

    public PopinfoEnabledCallback(boolean enabled, MenuViewModel owner, Context context, Function0<Unit> onFailure) {
        this.enabled = enabled;
        this.owner = owner;
        this.context = context;
        this.onFailure = onFailure;
    }
}
