/*
 * Navigation arguments for the shop stores screen, built from a Bundle that must contain an int
 * "stores_id". Equality, hashing and toString are all derived from that single id.
 */
package app.zennerex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShopStoresFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ShopStoresFragmentArgs fromBundle(Bundle bundle) {
        ShopStoresFragmentArgs shopStoresFragmentArgs = new ShopStoresFragmentArgs();
        // Sets the class loader before reading so the Bundle unmarshals with this app's loader.
        bundle.setClassLoader(ShopStoresFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("stores_id")) {
            shopStoresFragmentArgs.arguments.put("stores_id", Integer.valueOf(bundle.getInt("stores_id")));
            return shopStoresFragmentArgs;
        }
        // The key is required and has no default, so a Bundle without it is rejected here instead
        // of at getStoresId.
        throw new IllegalArgumentException("Required argument \"stores_id\" is missing and does not have an android:defaultValue");
    }

    public int getStoresId() {
        // Unboxes directly; safe for instances from fromBundle, which always store the key, but
        // throws NullPointerException if the key is absent.
        return ((Integer) this.arguments.get("stores_id")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ShopStoresFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ShopStoresFragmentArgs shopStoresFragmentArgs = (ShopStoresFragmentArgs) obj;
        return this.arguments.containsKey("stores_id") == shopStoresFragmentArgs.arguments.containsKey("stores_id") && getStoresId() == shopStoresFragmentArgs.getStoresId();
    }

    @Override
    public int hashCode() {
        // For example, id 7 hashes to 38.
        return 31 + getStoresId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZennerexShopStoresFragmentArgs{");
        sb.append("storesId=");
        sb.append(getStoresId());
        sb.append("}");
        return sb.toString();
    }
}
