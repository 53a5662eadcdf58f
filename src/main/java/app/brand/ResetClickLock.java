/*
 * Clears the shared debounce lock once the posted delay ends.
 */
package app.brand;

public final class ResetClickLock implements Runnable {
    public static final ResetClickLock INSTANCE = new ResetClickLock();

    public final void run() {
        DisplayFormats.clickLocked = false;
    }
}
