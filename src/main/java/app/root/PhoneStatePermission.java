package app.root;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import support.PermissionUtil;

/**
 * Helper to check phone state permission.
 */

public class PhoneStatePermission {

    /**
     * Checks whether the {@code android.permission.READ_PHONE_STATE} permission is granted to the provided context.
     *
     * @param context the context to check
     * @return true if permission granted
     */
    public static boolean hasPhoneStatePermission(Context context) {
        // Fails fast on a null context instead of passing it on to the permission check.
        if (context == null) {
            throw new NullPointerException("Context should not be null");
        }
        int permission = PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE);
        // Any result other than granted, including denied, counts as no permission.
        return permission == PackageManager.PERMISSION_GRANTED;
    }

}
