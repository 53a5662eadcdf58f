/*
 * Describes the navigation action from home to the favorite screen, carrying one required
 * FavoriteType under "favorite_type". The constructor stores the type in a map, getArguments turns
 * that map into a Bundle, and getActionId supplies the action id. equals, hashCode and toString
 * read the same map and id.
 */
package app.lorvomex;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import jp.fenroro.R;
import jp.fenroro.ui.base.model.FavoriteType;

public class HomeToFavoriteDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public HomeToFavoriteDirections(FavoriteType favoriteType) {
        // Null is rejected here, so an instance built through this constructor always holds a
        // non-null favorite type.
        if (favoriteType == null) {
            throw new IllegalArgumentException("Argument \"favorite_type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("favorite_type", favoriteType);
    }

    // Arguments bundle for the navigation action
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key is present after construction, so the bundle carries the type.
        if (this.arguments.containsKey("favorite_type")) {
            FavoriteType favoriteType = (FavoriteType) this.arguments.get("favorite_type");
            // Parcelable is tried first, then Serializable, and a null value also takes the
            // Parcelable path and is stored as null. A type that is neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(FavoriteType.class) || favoriteType == null) {
                __result.putParcelable("favorite_type", (Parcelable) Parcelable.class.cast(favoriteType));
            } else if (Serializable.class.isAssignableFrom(FavoriteType.class)) {
                __result.putSerializable("favorite_type", (Serializable) Serializable.class.cast(favoriteType));
            } else {
                throw new UnsupportedOperationException(FavoriteType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_favoriteFragment;
    }

    public FavoriteType getFavoriteType() {
        return (FavoriteType) this.arguments.get("favorite_type");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && HomeToFavoriteDirections.class == object.getClass()) {
            HomeToFavoriteDirections that = (HomeToFavoriteDirections) object;
            if (this.arguments.containsKey("favorite_type") != that.arguments.containsKey("favorite_type")) {
                return false;
            }
            // Both sides share the same action id, so only the favorite type decides equality.
            return getFavoriteType() == null ? that.getFavoriteType() == null : getFavoriteType().equals(that.getFavoriteType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a type hash of h gives 31 * (31 + h) + the action id.
        return 31 * ((31 * 1) + (getFavoriteType() != null ? getFavoriteType().hashCode() : 0)) + R.id.action_homeFragment_to_favoriteFragment;
    }

    public String toString() {
        return "ActionHomeFragmentToFavoriteFragment(actionId=" + R.id.action_homeFragment_to_favoriteFragment + "){favoriteType=" + getFavoriteType() + "}";
    }
}
