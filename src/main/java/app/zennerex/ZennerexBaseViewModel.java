/*
 * A base view model that reads the current user token from the data store's live data.
 */
package app.zennerex;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.entity.zennerex.UserTokenEntity;

import kotlin.jvm.internal.Intrinsics;

public class ZennerexBaseViewModel extends MallApiViewModel {
    public ZennerexBaseViewModel(MallDataStore mallDataStore) {
        super(mallDataStore);
        Intrinsics.checkNotNullParameter(mallDataStore, "dataStore");
    }

    public final String currentToken() {
        // Reads the live data's current value on each call, not an observed stream, and returns
        // null while no token entity is set.
        UserTokenEntity userTokenEntity = (UserTokenEntity) this.getDataStore().getUserTokenEntity().getValue();
        if (userTokenEntity == null) {
            return null;
        }
        return userTokenEntity.getToken();
    }
}
