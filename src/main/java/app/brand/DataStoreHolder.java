/*
 * Holds the MallDataStore that Koin supplies when an instance is constructed.
 */
package app.brand;

import jp.fenroro.model.datastore.MallDataStore;

import org.koin.java.KoinJavaComponent;

public final class DataStoreHolder {
    public final MallDataStore dataStore = KoinJavaComponent.get(MallDataStore.class);
}
