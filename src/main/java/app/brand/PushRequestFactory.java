package app.brand;

import android.content.Context;

import jp.iridge.popinfo.sdk.Popinfo;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.model.entity.Contents04;
import jp.fenroro.model.request.RequestPushNotifications;

public final class PushRequestFactory {

    public final ma.f_2 dataStore$delegate = fe.f_2.d(MallDataStore.class, null, null, 6);

    public final MallDataStore getDataStore() {
        return (MallDataStore) this.dataStore$delegate.getValue();
    }

    public final RequestPushNotifications buildRequest(Context context) {
        Contents04 customerInfo = (Contents04) android.support.v4.media.c_2.a(this);
        String customerNo;
        // A missing customer or customer number is sent as an empty string, never null.
        if (customerInfo == null || (customerNo = customerInfo.getCustomerNo()) == null) {
            customerNo = "";
        }
        String selectingCard = getDataStore().getSelectingCard();
        String token = Popinfo.getToken(context);
        String popinfoId = Popinfo.getPopinfoId(context);
        // The last argument is "2" when PopinfoEnabled reads true, otherwise "1".
        return new RequestPushNotifications("2", customerNo, selectingCard, token, popinfoId, SaveData.PopinfoEnabled.INSTANCE.read().booleanValue() ? "2" : "1");
    }
}
