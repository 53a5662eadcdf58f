/*
 * Formats a string resource with arguments through the held Context's getString.
 */
package app.brand;

import android.content.Context;

public final class ResourceHelper {

    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    public final String formatString(int resId, Object... formatArgs) {
        return this.context.getString(resId, formatArgs);
    }
}
