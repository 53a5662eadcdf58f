/*
 * View model for card deletion that only passes the mall data store to its base class and holds
 * nothing else.
 */
package app.login.viewmodel;

import androidx.annotation.NonNull;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;

public final class CardDeleteViewModel extends MallApiViewModel {
    public CardDeleteViewModel(@NonNull final MallDataStore dataStore) {
        super(dataStore);
    }
}
