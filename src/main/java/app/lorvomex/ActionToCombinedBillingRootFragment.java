/*
 * Navigation directions for the action from the home fragment to the combined billing root,
 * carrying one int argument under the key "index". NavigateOnTabSelected builds it from the offset
 * of the selected month and passes it to the fragment's NavController. That controller reads the
 * action id and the Bundle from this class. equals and hashCode compare only that index, so two
 * instances with the same index are interchangeable as directions.
 */
package app.lorvomex;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import java.util.HashMap;
import jp.fenroro.R;

public class ActionToCombinedBillingRootFragment implements NavDirections {
    /**
     * The constructor always fills this map, so the key is present for every instance built
     * through it.
     */
    public final HashMap arguments = new HashMap();

    // the second parameter is not used
    public ActionToCombinedBillingRootFragment(int index) {
        this.arguments.put("index", index);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key check keeps the Bundle empty instead of failing on unboxing if the key were ever
        // absent.
        if (arguments.containsKey("index")) {
            int index = (Integer) arguments.get("index");
            __result.putInt("index", index);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_combinedBillingRootFragment;
    }

    public int getIndex() {
        return (Integer) arguments.get("index");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToCombinedBillingRootFragment.class != object.getClass()) {
            return false;
        }
        ActionToCombinedBillingRootFragment that = (ActionToCombinedBillingRootFragment) object;
        if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
            return false;
        }
        // getIndex unboxes the stored Integer, so this comparison is by value and not by
        // reference.
        return getIndex() == that.getIndex();
    }

    @Override
    public int hashCode() {
        // Derived from the index alone; for example, index 2 gives (2 + 31) * 31 = 1023, plus the
        // fixed constant.
        return (getIndex() + 31) * 31 + 2131296327;
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToCombinedBillingRootFragment(actionId=" + R.id.action_homeFragment_to_combinedBillingRootFragment + "){index=" + getIndex() + "}";
    }
}
