/*
 * Contract for an object that exposes an app-level Lifecycle and can be reset.
 */
package app.lifecycle;

public interface AppStateOwner {

    Lifecycle getLifecycle();

    void reset();
}
