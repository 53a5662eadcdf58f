/*
 * Abstract observer registry with a readable current LifecycleState.
 */
package app.lifecycle;

public abstract class Lifecycle {

    public abstract void addObserver(LifecycleObserver observer);

    public abstract LifecycleState getCurrentState();

    public abstract void removeObserver(LifecycleObserver observer);
}
