/*
 * Runs the emulator check and then the advertising-ID lookup, in that order, on one thread.
 */
package app.root;

public class UtilityRunnable implements Runnable {
    public final UtilityTask task;

    public UtilityRunnable(UtilityTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.runEmulatorCheck();
        task.fetchAdvertisingId();
    }
}
