package app.brand;

import jp.fenroro.model.datastore.MallDataStore;

public final class DataStoreHolder {
    /**
     * Looked up once, when the holder is constructed.
     */
    public final MallDataStore dataStore = (MallDataStore) fe.f_2.c(MallDataStore.class, null, null, 6);
}
