package app.menu;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class PlainMenuViewModel extends MallApiViewModel {
    public PlainMenuViewModel(MallDataStore dataStore) {
        // The base class receives dataStore before its null check runs.
        super(dataStore);
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    }
}
