/*
 * Holds the required int "index" navigation argument. fromBundle boxes it into the arguments map,
 * and getIndex unboxes it. equals, hashCode and toString all go through getIndex.
 */
package app.billing;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CombinedBillingRootFragmentArgs implements NavArgs {
    /**
     * Public and mutable. If "index" is never put, getIndex, equals, hashCode and toString throw
     * NullPointerException while unboxing.
     */
    public final HashMap arguments = new HashMap();

    public static CombinedBillingRootFragmentArgs fromBundle(Bundle bundle) {
        CombinedBillingRootFragmentArgs combinedBillingRootFragmentArgs = new CombinedBillingRootFragmentArgs();
        // Sets the class loader before reading, as the other generated argument classes do.
        bundle.setClassLoader(CombinedBillingRootFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("index")) {
            combinedBillingRootFragmentArgs.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
            return combinedBillingRootFragmentArgs;
        }
        // A missing key always throws, because no default value exists.
        throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }

    public int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CombinedBillingRootFragmentArgs combinedBillingRootFragmentArgs = (CombinedBillingRootFragmentArgs) obj;
        // Presence is checked first, so getIndex below is only reached when both maps agree on
        // having the key.
        if (this.arguments.containsKey("index") != combinedBillingRootFragmentArgs.arguments.containsKey("index")) {
            return false;
        }
        if (getIndex() == combinedBillingRootFragmentArgs.getIndex()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: index 2 gives 33. Distinct instances with the same index hash the same.
        return 31 + getIndex();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CombinedBillingRootFragmentArgs{index=");
        builder.append(getIndex());
        builder.append("}");
        return builder.toString();
    }
}
