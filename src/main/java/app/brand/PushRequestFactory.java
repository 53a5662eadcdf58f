/*
 * Builds a push-notification request from the stored customer number and selected card, plus the
 * push SDK's token and id for the given context.
 */
package app.brand;

import android.content.Context;

import jp.iridge.popinfo.sdk.Popinfo;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.model.entity.Contents04;
import jp.fenroro.model.request.RequestPushNotifications;

public final class PushRequestFactory {

    public final Lazy<MallDataStore> dataStore$delegate = KoinJavaComponent.inject(MallDataStore.class);

    public final MallDataStore getDataStore() {
        return this.dataStore$delegate.getValue();
    }

    public final RequestPushNotifications buildRequest(Context context) {
        Contents04 customerInfo = getDataStore().getContents04().getValue();
        String customerNo;
        // A missing customer record or number is sent as an empty string, not null.
        if (customerInfo == null || (customerNo = customerInfo.getCustomerNo()) == null) {
            customerNo = "";
        }
        String selectingCard = getDataStore().getSelectingCard();
        String token = Popinfo.getToken(context);
        String popinfoId = Popinfo.getPopinfoId(context);
        // First argument is a fixed "2". The last is "2" when the saved push-enabled flag is true,
        // else "1".
        return new RequestPushNotifications("2", customerNo, selectingCard, token, popinfoId, SaveData.PopinfoEnabled.INSTANCE.read().booleanValue() ? "2" : "1");
    }
}
