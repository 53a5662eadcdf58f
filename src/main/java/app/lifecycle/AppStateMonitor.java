/*
 * Process-wide singleton that turns activity callbacks into a coarse app-level state. Its
 * ForegroundTracker counts resumed activities in startedCount and, guarded by pendingResume,
 * pushes RESUMED or PAUSED into lifecycleRegistry only when the count moves between zero and
 * non-zero. getInstance creates the monitor on the first call and reset discards it.
 */
package app.lifecycle;

import android.app.Application;
import android.content.Context;

public class AppStateMonitor implements AppStateOwner {

    public int startedCount = 0;
    public boolean pendingResume = true;
    public static AppStateMonitor instance;

    /**
     * This initializer runs before the constructor body and passes this to the registry, which
     * keeps it only as a weak reference.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private final Application application;
    private final ForegroundTracker tracker;

    public AppStateMonitor(Context application) {
        this.application = (Application)application.getApplicationContext();
        this.tracker = new ForegroundTracker(this);
        this.application.registerActivityLifecycleCallbacks(tracker);
    }

    /**
     * Synchronized so two first calls cannot build two monitors and register two trackers; once an
     * instance exists the context argument is ignored.
     */
    public synchronized static AppStateOwner getInstance(Context context) {
        if (instance == null) {
            if (context.getApplicationContext() instanceof Application) {
                instance = new AppStateMonitor(context);
            }else{
                throw new IllegalStateException("Not able to monitor application state. The context is not of type  Application");
            }
        }

        return instance;
    }

    @Override
    public void reset(){
        // The tracker is unregistered and the static field cleared. The next getInstance() builds
        // a new monitor with its own tracker.
        application.unregisterActivityLifecycleCallbacks(tracker);
        AppStateMonitor.instance = null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
