/*
 * Holds NewsFragment's single navigation argument, select, in a map and gives it value semantics.
 * fromBundle fills select from the bundle or falls back to PUSH_LIST, so every instance it returns
 * has the key set. equals, hashCode and toString all read the value through getSelect.
 */
package jp.fenroro.ui.news.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class NewsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. An instance made directly with new starts empty, and
     * getSelect then returns null.
     */
    public final HashMap arguments = new HashMap();

    public static NewsFragmentArgs fromBundle(Bundle bundle) {
        NewsFragmentArgs newsFragmentArgs = new NewsFragmentArgs();
        // Setting the class loader lets the bundle unpack a stored Parcelable or Serializable
        // value of this app's own type.
        bundle.setClassLoader(NewsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("select")) {
            // Checks the argument type at run time. Any enum type passes, because every Java enum
            // is Serializable.
            if (Parcelable.class.isAssignableFrom(NewsFragment.State.class) || Serializable.class.isAssignableFrom(NewsFragment.State.class)) {
                NewsFragment.State state = (NewsFragment.State) bundle.get("select");
                if (state != null) {
                    newsFragmentArgs.arguments.put("select", state);
                } else {
                    // A key that is present with a null value is rejected rather than replaced by
                    // the default.
                    throw new IllegalArgumentException("Argument \"select\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(NewsFragment.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key falls back to PUSH_LIST, so fromBundle(new Bundle()) yields select =
            // PUSH_LIST.
            newsFragmentArgs.arguments.put("select", NewsFragment.State.PUSH_LIST);
        }
        return newsFragmentArgs;
    }

    public NewsFragment.State getSelect() {
        return (NewsFragment.State) this.arguments.get("select");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NewsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        NewsFragmentArgs newsFragmentArgs = (NewsFragmentArgs) obj;
        // Two instances that differ in whether select is set are unequal, even if both would read
        // null.
        if (this.arguments.containsKey("select") != newsFragmentArgs.arguments.containsKey("select")) {
            return false;
        }
        if (getSelect() != null) {
            if (getSelect().equals(newsFragmentArgs.getSelect())) {
                return true;
            }
        } else if (newsFragmentArgs.getSelect() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 31 plus select's hash; a missing select gives 31.
        return 31 + (getSelect() != null ? getSelect().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NewsFragmentArgs{select=" + getSelect() + "}";
    }
}
