/*
 * Holds the navigation arguments for the past card-face screen: an int "index" defaulting to 0 and
 * a required, non-null String "past_month". fromBundle fills a map, and the getters, equals,
 * hashCode and toString read it.
 */
package app.lorvomex;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PastCardFaceFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * An instance from this constructor has an empty map, so getIndex on it throws
     * NullPointerException when unboxing.
     */
    public PastCardFaceFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static PastCardFaceFragmentArgs fromBundle(Bundle bundle) {
        PastCardFaceFragmentArgs __result = new PastCardFaceFragmentArgs();
        bundle.setClassLoader(PastCardFaceFragmentArgs.class.getClassLoader());
        // A missing index becomes 0 rather than an error.
        if (bundle.containsKey("index")) {
            int index = bundle.getInt("index");
            __result.arguments.put("index", Integer.valueOf(index));
        } else {
            __result.arguments.put("index", 0);
        }
        // past_month is checked after index, and a missing key or a null string throws
        // IllegalArgumentException.
        if (bundle.containsKey("past_month")) {
            String pastMonth = bundle.getString("past_month");
            if (pastMonth == null) {
                throw new IllegalArgumentException("Argument \"past_month\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("past_month", pastMonth);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"past_month\" is missing and does not have an android:defaultValue");
    }

    /**
     * getIndex unboxes the map entry, so it needs the "index" key, which fromBundle always stores.
     */
    public int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public String getPastMonth() {
        return (String) this.arguments.get("past_month");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PastCardFaceFragmentArgs.class == object.getClass()) {
            PastCardFaceFragmentArgs that = (PastCardFaceFragmentArgs) object;
            // The index is compared first, before the month strings.
            if (this.arguments.containsKey("index") != that.arguments.containsKey("index") || getIndex() != that.getIndex() || this.arguments.containsKey("past_month") != that.arguments.containsKey("past_month")) {
                return false;
            }
            return getPastMonth() == null ? that.getPastMonth() == null : getPastMonth().equals(that.getPastMonth());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: index 1 and a null month give 31 * 32 = 992.
        return 31 * (31 + getIndex()) + (getPastMonth() != null ? getPastMonth().hashCode() : 0);
    }

    public String toString() {
        return "HomePastCardFaceFragmentArgs{index=" + getIndex() + ", pastMonth=" + getPastMonth() + "}";
    }
}
