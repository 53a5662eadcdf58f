/*
 * A navigation direction carrying one int store id under the key "stores_id". getArguments copies
 * it into a Bundle for the navigation library, and getActionId supplies the resource action id.
 */
package app.zennerex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.fenroro.R;

public class ActionToShopStores implements NavDirections {
    /**
     * Raw map of boxed values; the constructor always puts "stores_id", so getStoresId can unbox
     * without a null check for instances built here.
     */
    public final HashMap arguments = new HashMap();

    public ActionToShopStores(int i) {
        this.arguments.put("stores_id", Integer.valueOf(i));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key check copies the id only if present; an absent key yields an empty Bundle.
        if (this.arguments.containsKey("stores_id")) {
            bundle.putInt("stores_id", ((Integer) this.arguments.get("stores_id")).intValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_shop_stores;
    }

    public int getStoresId() {
        return ((Integer) this.arguments.get("stores_id")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToShopStores.class != obj.getClass()) {
            return false;
        }
        ActionToShopStores actionToShopStores = (ActionToShopStores) obj;
        // Equal when both have or both lack the key and the ids match; the action id is the same
        // for every instance.
        return this.arguments.containsKey("stores_id") == actionToShopStores.arguments.containsKey("stores_id") && getStoresId() == actionToShopStores.getStoresId();
    }

    @Override
    public int hashCode() {
        // Combines id and action id. For example, id 5 gives (31 + 5) * 31 = 1116, plus the action
        // id.
        return ((31 + getStoresId()) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionToShopStores(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("storesId=");
        sb.append(getStoresId());
        sb.append("}");
        return sb.toString();
    }
}
