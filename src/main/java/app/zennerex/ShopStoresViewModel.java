/*
 * A view model holding a repository and an observable shop for the shop stores screen. The data
 * store goes to the base class, which exposes the current user token.
 */
package app.zennerex;

import androidx.lifecycle.MutableLiveData;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.entity.zennerex.Shop;
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ShopStoresViewModel extends ZennerexBaseViewModel {
    public final ZennerexApiRepositoryInterface repository;
    /**
     * Starts with no value until something posts or sets a Shop.
     */
    public final MutableLiveData<Shop> shop = new MutableLiveData<>();

    public ShopStoresViewModel(ZennerexApiRepositoryInterface zennerexApiRepositoryInterface, MallDataStore mallDataStore) {
        // Java requires super first, so the data store reaches the base constructor before the
        // null checks below run.
        super(mallDataStore);
        Intrinsics.checkNotNullParameter(zennerexApiRepositoryInterface, "repository");
        Intrinsics.checkNotNullParameter(mallDataStore, "dataStore");
        this.repository = zennerexApiRepositoryInterface;
    }
}
