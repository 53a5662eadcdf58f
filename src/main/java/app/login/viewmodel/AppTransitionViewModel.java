/*
 * Decides whether a given activity class name appears in an array of ActivityInfo entries, as a
 * view model built on the mall data store. It also exposes loading, error and result LiveData for
 * a screen to observe. The search method only returns and logs its answer and does not post to any
 * of them.
 */
package app.login.viewmodel;

import android.content.pm.ActivityInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.call.MallApiViewModel;

import event.Event;

import java.util.Objects;

import jp.fenroro.model.datastore.MallDataStore;

import logging.Logger;

/**
 * アプリ遷移判定の ViewModel。
 */
public final class AppTransitionViewModel extends MallApiViewModel {
    public final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorFlag = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> resultMutable = new MutableLiveData<>();
    /**
     * Read-only view of resultMutable, sharing the same instance, so observers of this field see
     * every value posted to the mutable one.
     */
    public final LiveData<Event<Boolean>> resultLiveData = resultMutable;

    public AppTransitionViewModel(@NonNull final MallDataStore dataStore) {
        super(dataStore);
    }
    /**
     * アクティビティの存在有無で判定をする
     *
     * @param activities 判定対象のACTIVITY配列
     * @param searchPackage    検索するアクティビティ名
     * @return アクティビティがあるか否か
     */
    public final boolean containsActivity(final ActivityInfo[] activities,final String searchPackage) {
        // アクティビティの数だけループを回す
        var isActivity = false;
        // Compares against ActivityInfo.name and stops at the first match. For example, searching
        // "a.b.Main" in [a.b.Splash, a.b.Main] returns true after two checks. Objects.equals makes
        // a null name match only a null search value.
        for (var activityInfo : activities) {
            if (Objects.equals(activityInfo.name, searchPackage)) {
                isActivity = true;
                break;
            }
        }
        // The logged text carries both the boolean outcome and the searched name, so each lookup
        // can be traced.
        Logger.INSTANCE.log("アプリ移行：結果:" + isActivity + " " + searchPackage);
        return isActivity;
    }

}
