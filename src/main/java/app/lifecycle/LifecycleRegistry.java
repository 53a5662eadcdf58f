/*
 * Holds the current LifecycleState and a list of observers, and notifies them when setCurrentState
 * changes the value. The owner is held only weakly.
 */
package app.lifecycle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class  LifecycleRegistry extends Lifecycle {

    public LifecycleState state;
    /**
     * Copy-on-write, so an observer can add or remove observers during a notification without
     * breaking the loop.
     */
    public final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    public final WeakReference<AppStateOwner> owner;

    public LifecycleRegistry(AppStateOwner owner) {
        this.owner = new WeakReference<>(owner);
        this.state = LifecycleState.INITIALIZED;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        AppStateOwner provider = owner.get();
        if (provider == null) {
            // it is null we should be destroyed. Ignoring.
            return;
        }

        observers.add(observer);
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Setting the state it already holds does nothing. Observers are notified before the field is
     * updated, so getCurrentState inside a callback still returns the old state.
     */
    public void setCurrentState(LifecycleState state) {
        if (this.state == state) {
            return;
        }

        for (LifecycleObserver o : observers) {
            o.onStateChanged(state);
        }

        this.state = state;
    }
}
