/*
 * Holds the single required "month" navigation argument for the combined billing screen.
 * fromBundle copies it out of a Bundle into the arguments map, and getMonth reads it back from
 * there. equals, hashCode and toString are all built on that one value, so two instances compare
 * equal when their months are equal.
 */
package app.billing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.model.entity.Contents06;

public class CombinedBillingFragmentArgs implements NavArgs {
    /**
     * Public and mutable. An instance built with the constructor has no "month" entry until one is
     * put here.
     */
    public final HashMap arguments = new HashMap();

    public static CombinedBillingFragmentArgs fromBundle(Bundle bundle) {
        Contents06.Month month;
        CombinedBillingFragmentArgs combinedBillingFragmentArgs = new CombinedBillingFragmentArgs();
        // Sets the class loader so the Bundle can rebuild the app's Month class when the value is
        // read.
        bundle.setClassLoader(CombinedBillingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("month")) {
            // Checks the Month class itself, not the stored value, so the result is the same for
            // every bundle.
            if (Parcelable.class.isAssignableFrom(Contents06.Month.class) || Serializable.class.isAssignableFrom(Contents06.Month.class)) {
                // A bundle that maps "month" to null yields a null month, which getMonth then
                // returns.
                month = (Contents06.Month) bundle.get("month");
            } else {
                throw new UnsupportedOperationException(Contents06.Month.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            combinedBillingFragmentArgs.arguments.put("month", month);
            return combinedBillingFragmentArgs;
        }
        // There is no default, so a bundle without the key always ends here.
        throw new IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue");
    }

    public Contents06.Month getMonth() {
        return (Contents06.Month) this.arguments.get("month");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CombinedBillingFragmentArgs combinedBillingFragmentArgs = (CombinedBillingFragmentArgs) obj;
        if (this.arguments.containsKey("month") != combinedBillingFragmentArgs.arguments.containsKey("month")) {
            return false;
        }
        // Null-safe comparison: two null months count as equal.
        if (getMonth() == null ? combinedBillingFragmentArgs.getMonth() == null : getMonth().equals(combinedBillingFragmentArgs.getMonth())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null month hashes as 0, giving 31.
        return 31 + (getMonth() != null ? getMonth().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CombinedBillingFragmentArgs{month=");
        builder.append(getMonth());
        builder.append("}");
        return builder.toString();
    }
}
