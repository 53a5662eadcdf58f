package app.menu;

import android.content.Context;

import api.call.ApiCall;
import api.call.ApiType;
import api.call.IntermediateServerCall;
import api.call.MallApiViewModel;

import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;
import jp.fenroro.model.datastore.SaveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the enabled flag and starts the push notification call only when the response succeeds.
 */
public final class PopinfoEnabledCallback extends PopinfoAsyncCallback {

    public final Function0<Unit> onFailure;
    public final MenuViewModel owner;
    public final boolean enabled;
    public final Context context;

    @Override
    public void onResponse(Object it) {
        // Only an exact Boolean.TRUE counts as success; null, false or any other value runs
        // onFailure and saves nothing.
        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
            SaveData.PopinfoEnabled.INSTANCE.write(enabled);
            PushNotificationsSuspendLambda permissionCoroutine =
                    new PushNotificationsSuspendLambda(owner, context, null);
            // mask 14: tag and both flags take their default values
            MallApiViewModel.callApi$default(owner, new ApiCall[]{
                            new IntermediateServerCall(ApiType.PUSH_NOTIFICATIONS, permissionCoroutine)},
                    null, false, false, 14, null);
        } else {
            onFailure.invoke();
        }
    }

    public PopinfoEnabledCallback(boolean enabled, MenuViewModel owner, Context context, Function0<Unit> onFailure) {
        super();
        this.enabled = enabled;
        this.owner = owner;
        this.context = context;
        this.onFailure = onFailure;
    }
}
