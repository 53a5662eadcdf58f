/*
 * Keeps the MallApiViewModel base unchanged. The constructor hands the data store to the base
 * first and only then rejects a null one.
 */
package app.menu;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class BasicMenuViewModel extends MallApiViewModel {
    public BasicMenuViewModel(MallDataStore dataStore) {
        super(dataStore);
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    }
}
