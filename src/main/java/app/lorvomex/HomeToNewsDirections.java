/*
 * Describes the navigation action from home to the news screen, with an optional
 * NewsFragment.State under "select". The no-argument constructor puts nothing in the map, so
 * getArguments falls back to PUSH_LIST. getSelect, equals, hashCode and toString read the map as
 * it is.
 */
package app.lorvomex;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import jp.fenroro.R;
import jp.fenroro.ui.news.fragment.NewsFragment;

public class HomeToNewsDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public HomeToNewsDirections() {
    }

    // Arguments bundle for the navigation action; "select" defaults to PUSH_LIST
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("select")) {
            NewsFragment.State select = (NewsFragment.State) this.arguments.get("select");
            // A stored value goes in as Parcelable if State implements it, else as Serializable;
            // null takes the Parcelable path.
            if (Parcelable.class.isAssignableFrom(NewsFragment.State.class) || select == null) {
                __result.putParcelable("select", (Parcelable) Parcelable.class.cast(select));
            } else if (Serializable.class.isAssignableFrom(NewsFragment.State.class)) {
                __result.putSerializable("select", (Serializable) Serializable.class.cast(select));
            } else {
                throw new UnsupportedOperationException(NewsFragment.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default exists only in the bundle: getSelect still returns null for the same
            // instance.
            __result.putSerializable("select", NewsFragment.State.PUSH_LIST);
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_newsFragment;
    }

    public NewsFragment.State getSelect() {
        return (NewsFragment.State) this.arguments.get("select");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && HomeToNewsDirections.class == object.getClass()) {
            HomeToNewsDirections that = (HomeToNewsDirections) object;
            if (this.arguments.containsKey("select") != that.arguments.containsKey("select")) {
                return false;
            }
            // Two instances without "select" are equal, since both getters return null.
            return getSelect() == null ? that.getSelect() == null : getSelect().equals(that.getSelect());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with no select the result is 31 * 31 + the action id, that is 961 plus the id.
        return 31 * ((31 * 1) + (getSelect() != null ? getSelect().hashCode() : 0)) + R.id.action_homeFragment_to_newsFragment;
    }

    public String toString() {
        return "ActionHomeFragmentToNewsFragment(actionId=" + R.id.action_homeFragment_to_newsFragment + "){select=" + getSelect() + "}";
    }
}
