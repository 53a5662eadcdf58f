/*
 * Forwards observed values to a callback, then clears the key from the SavedStateHandle of the
 * current back stack entry. That entry is reached through the NavController found from the owner
 * fragment.
 */
package app.brand;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

/** Delivers a result once, then removes it from the saved state under its key. */
public final class ObserveOnce implements Observer<Object> {
    public final Function1<Object, ?> callback;
    public final Fragment owner;
    public final String key;

    public ObserveOnce(Function1<Object, ?> callback, Fragment owner, String key) {
        this.callback = callback;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onChanged(Object obj) {
        // The callback runs first, so it always sees the value. If no current back stack entry
        // exists, the key stays in place.
        this.callback.invoke(obj);
        NavBackStackEntry entry = NavHostFragment.findNavController(this.owner).getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                savedState.remove(this.key);
            }
        }
    }
}
