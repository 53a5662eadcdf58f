package app.zennerex;

import androidx.lifecycle.u_2;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.entity.zennerex.Shop;
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface;

import qd.d0_2;

/**
 * Both repository and dataStore are required. Each instance creates its own shop holder, which
 * starts empty.
 */
public final class ShopStoresViewModel extends ZennerexBaseViewModel {
    public final ZennerexApiRepositoryInterface repository;
    public final u_2<Shop> shop = new u_2<>();

    public ShopStoresViewModel(ZennerexApiRepositoryInterface zennerexApiRepositoryInterface, MallDataStore mallDataStore) {
        super(mallDataStore);
        d0_2.n(zennerexApiRepositoryInterface, "repository");
        d0_2.n(mallDataStore, "dataStore");
        this.repository = zennerexApiRepositoryInterface;
    }
}
