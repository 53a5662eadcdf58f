/*
 * Pairs an API repository with the mall data store given to the base class. The repository is
 * exposed as a public final field so callers can use it directly.
 */
package app.login.viewmodel;

import androidx.annotation.NonNull;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;

public final class CardRepositoryViewModel extends MallApiViewModel {
    /**
     * Set once in the constructor; this class makes no calls on it itself.
     */
    public final MallApiRepositoryInterface repository;

    public CardRepositoryViewModel(
            @NonNull final MallApiRepositoryInterface repository,
            @NonNull final MallDataStore dataStore) {
        super(dataStore);
        this.repository = repository;
    }
}
