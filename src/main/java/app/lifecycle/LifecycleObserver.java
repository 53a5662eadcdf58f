/*
 * Callback that receives each new LifecycleState a registry pushes.
 */
package app.lifecycle;

public interface  LifecycleObserver {

    void onStateChanged(LifecycleState hasAppGoneToBackground);
}
