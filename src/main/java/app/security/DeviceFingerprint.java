/*
 * Builds a device identifier once, when the class is loaded. It joins the build fingerprint and
 * the serial, which is read by reflection, and exposes the result as UTF-8 bytes.
 */
package app.security;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

public class DeviceFingerprint {
    public static final byte[] DEVICE_ID_BYTES;

    static {
        final StringBuilder deviceIDStringBuilder = new StringBuilder();
        final String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) deviceIDStringBuilder.append(fingerprint);
        String serial = null;
        try {
            final Class<?> c = Build.class;
            // If the field is missing or unreadable, the exception is swallowed and only the
            // fingerprint is used. When both values are missing, the bytes are empty.
            final Field field = c.getField("SERIAL");
            serial = (String) field.get(null);
        } catch (Exception ignored) {
            // no serial
        }
        if (serial != null) deviceIDStringBuilder.append(serial);
        String deviceID = deviceIDStringBuilder.toString();

        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            DEVICE_ID_BYTES = deviceID.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 encoding not supported");
        }

    }
}
