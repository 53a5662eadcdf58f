/*
 * Holds the navigation arguments for the card-face screen: a Contents05.Month under "month" and an
 * int under "index", read from a Bundle by fromBundle and kept in a map. The getters, equals,
 * hashCode and toString all read that map. getIndex unboxes its entry, so it needs the "index"
 * key, which fromBundle always stores but the no-argument constructor does not.
 */
package app.lorvomex;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import jp.fenroro.model.entity.Contents05;

public class CardFaceFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CardFaceFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CardFaceFragmentArgs fromBundle(Bundle bundle) {
        CardFaceFragmentArgs __result = new CardFaceFragmentArgs();
        // Setting the class loader lets the bundle unparcel the Month object.
        bundle.setClassLoader(CardFaceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("month")) {
            throw new IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue");
        }
        // Checks run in order: month present, then Month type is Parcelable or Serializable, then
        // index present; the first failure throws. A "month" key holding null is stored as null.
        if (Parcelable.class.isAssignableFrom(Contents05.Month.class) || Serializable.class.isAssignableFrom(Contents05.Month.class)) {
            Contents05.Month month = (Contents05.Month) bundle.get("month");
            __result.arguments.put("month", month);
            if (!bundle.containsKey("index")) {
                throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
            }
            int index = bundle.getInt("index");
            __result.arguments.put("index", Integer.valueOf(index));
            return __result;
        }
        throw new UnsupportedOperationException(Contents05.Month.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public Contents05.Month getMonth() {
        return (Contents05.Month) this.arguments.get("month");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && CardFaceFragmentArgs.class == object.getClass()) {
            CardFaceFragmentArgs that = (CardFaceFragmentArgs) object;
            if (this.arguments.containsKey("month") != that.arguments.containsKey("month")) {
                return false;
            }
            // Months are compared with equals, and two nulls count as equal.
            if (getMonth() == null ? that.getMonth() != null : !getMonth().equals(that.getMonth())) {
                return false;
            }
            return this.arguments.containsKey("index") == that.arguments.containsKey("index") && getIndex() == that.getIndex();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null month and index 2 give 31 * 31 + 2 = 963.
        return 31 * (31 + (getMonth() != null ? getMonth().hashCode() : 0)) + getIndex();
    }

    public String toString() {
        return "HomeCardFaceFragmentArgs{month=" + getMonth() + ", index=" + getIndex() + "}";
    }
}
