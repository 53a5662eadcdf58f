/*
 * Holds two Event<Boolean> streams, loading and error2. Each public LiveData is the same object as
 * its MutableLiveData field, typed read-only for observers.
 */
package app.billing.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.fenroro.base.BaseViewModel;

import event.Event;

public final class StatusViewModel extends BaseViewModel {
    public final MutableLiveData<Event<Boolean>> mutableLoading = new MutableLiveData<>();
    public final LiveData<Event<Boolean>> loading = mutableLoading;

    public final MutableLiveData<Event<Boolean>> mutableError2 = new MutableLiveData<>();
    public final LiveData<Event<Boolean>> error2 = mutableError2;
}
