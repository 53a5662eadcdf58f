/*
 * Holds weak references to a context and a listener and runs two independent jobs whose results go
 * to that listener: emulator detection and advertising-ID lookup. Each job re-reads both
 * references and does nothing if either has been collected. Each job catches its own failures, so
 * when both run in sequence a failure in the first does not stop the second.
 */
package app.root;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import advertising.AdvertisingIdProvider;

public class UtilityTask {
    public ExecutorService executor;
    public WeakReference<Context> contextRef;
    public WeakReference<EmulatorCallback> listenerRef;
    public boolean adIdEnabled;
    public boolean verbose;

    public UtilityTask(
            final Context context,
            final EmulatorCallback listener,
            final boolean adIdStatus,
            final boolean a_verbose) {
        // Weak references let the context and listener be garbage-collected while work is still
        // pending.
        this.contextRef = new WeakReference<>(context);
        this.listenerRef = new WeakReference<>(listener);
        this.adIdEnabled = adIdStatus;
        this.executor = Executors.newCachedThreadPool();
        this.verbose = a_verbose;
    }

    public final void runEmulatorCheck() {
        try {
            Context context = contextRef.get();
            EmulatorCallback listener = listenerRef.get();
            if(context != null && listener != null) {
                EmulatorChecker ec = new EmulatorChecker(context, verbose);
                Boolean[] emulatorResult = ec.detectEmulator();
                // The array holds the property, package and path flags in that order. Logs are
                // exported only after detection, so they contain the entries it recorded.
                listener.onEmulatorResult(emulatorResult);
                String emulatorLogs = ec.exportLogs("EmulatorDetection");
                listener.onDetectionLog(emulatorLogs);
            }
        } catch (Exception e) {
            SdkLog.debug("GenericUtilityTask", "Error while detecting emulator");
        }
    }

    public final void fetchAdvertisingId() {
        try {
            Context context = contextRef.get();
            EmulatorCallback listener = listenerRef.get();
            if(context != null && listener != null) {
                AdvertisingIdProvider idProvider = AdvertisingIdProvider.obtain(context);
                String advertisingId = idProvider.id;
                // A null ID produces no callback at all, so the listener receives nothing rather
                // than an empty value.
                if(advertisingId != null) {
                    listener.onAdvertisingId(advertisingId);
                }
            }
        } catch (Throwable t) {
            Log.e("GenericUtilityTask", "Exception while getting Advertisement ID:" +
                    "Either necessary dependency is not added or Play Services is not available");
        }
    }
}
