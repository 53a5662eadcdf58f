/*
 * Reads the navigation arguments of the favorite screen from a Bundle into a key-value map, where
 * one required, non-null entry, "favorite_type", is held as a FavoriteType. fromBundle is the only
 * path that fills the map; getFavoriteType, equals, hashCode and toString all read that single
 * entry.
 */
package app.ui.binding;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.ui.base.model.FavoriteType;

public class FavoriteFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static FavoriteFragmentArgs fromBundle(Bundle bundle) {
    FavoriteFragmentArgs __result = new FavoriteFragmentArgs();
    // Setting the class loader first lets the Bundle resolve FavoriteType's class when it
    // unmarshals a Parcelable value.
    bundle.setClassLoader(FavoriteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("favorite_type")) {
      FavoriteType favoriteType;
      // The type check runs at runtime; an enum passes because every Java enum is Serializable, so
      // only a type that is neither Parcelable nor Serializable reaches the throw.
      if (Parcelable.class.isAssignableFrom(FavoriteType.class) || Serializable.class.isAssignableFrom(FavoriteType.class)) {
        favoriteType = (FavoriteType) bundle.get("favorite_type");
      } else {
        throw new UnsupportedOperationException(FavoriteType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (favoriteType == null) {
        throw new IllegalArgumentException("Argument \"favorite_type\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("favorite_type", favoriteType);
    } else {
      throw new IllegalArgumentException("Required argument \"favorite_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public FavoriteType getFavoriteType() {
    return (FavoriteType) values.get("favorite_type");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || FavoriteFragmentArgs.class != object.getClass()) {
        return false;
    }
    FavoriteFragmentArgs that = (FavoriteFragmentArgs) object;
    if (values.containsKey("favorite_type") != that.values.containsKey("favorite_type")) {
      return false;
    }
    if (getFavoriteType() != null ? !getFavoriteType().equals(that.getFavoriteType()) : that.getFavoriteType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With only one field, the hash is 31 plus the type's hash, or 31 when it is null; a type hash
    // of 5 gives 36.
    int result = 1;
    result = 31 * result + (getFavoriteType() != null ? getFavoriteType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteFragmentArgs{favoriteType=" + getFavoriteType() + "}";
  }
}
