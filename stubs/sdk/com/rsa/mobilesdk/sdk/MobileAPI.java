// Stand-in for the device-data SDK's settings (com.rsa.mobilesdk.sdk.MobileAPI), which no registry serves.
// Only the two settings the app's collection code reads.
package com.rsa.mobilesdk.sdk;

public final class MobileAPI {
    /** Whether the collection code writes its debug log. */
    public static boolean ENABLE_LOGS = false;
    /** Sensor sampling period used when none is configured, in microseconds (50 Hz). */
    public static final int SENSOR_SAMPLING_INTERVAL_DEFAULT_VALUE = 20000;

    private MobileAPI() {
    }
}
