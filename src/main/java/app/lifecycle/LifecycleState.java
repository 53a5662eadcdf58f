/*
 * Seven states; the shown tracker sets only RESUMED and PAUSED, and a registry starts at
 * INITIALIZED.
 */
package app.lifecycle;

public enum LifecycleState {
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED,
}
