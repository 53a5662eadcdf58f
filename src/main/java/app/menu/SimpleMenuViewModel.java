/*
 * Leaves MallApiViewModel as is. The constructor forwards the data store, then throws if it was
 * null.
 */
package app.menu;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleMenuViewModel extends MallApiViewModel {
    public SimpleMenuViewModel(MallDataStore dataStore) {
        super(dataStore);
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    }
}
