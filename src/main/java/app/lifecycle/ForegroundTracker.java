package app.lifecycle;

import android.app.Activity;

public class ForegroundTracker extends LoggingInterceptor {

    public final AppStateMonitor monitor;

    public ForegroundTracker(AppStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Counts resumed activities. RESUMED is set only on the step from 0 to 1, and only after a
        // pause has marked it pending.
        monitor.startedCount++;
        if (monitor.startedCount == 1 && monitor.pendingResume) {
            monitor.lifecycleRegistry.setCurrentState(LifecycleState.RESUMED);
            monitor.pendingResume = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clamped at zero so a pause without a matching resume cannot drive the count negative.
        if (monitor.startedCount > 0) {
            monitor.startedCount--;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The next activity resumes before the outgoing one stops, so PAUSED is set only when
        // no activity is resumed by the time one stops.
        if (monitor.startedCount == 0 && !monitor.pendingResume) {
            monitor.pendingResume = true;
            monitor.lifecycleRegistry.setCurrentState(LifecycleState.PAUSED);
        }
    }
}
