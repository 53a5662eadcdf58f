/*
 * Reads the login screen's optional arguments out of a navigation Bundle into a map, with defaults
 * for anything absent. After fromBundle, all three keys are always present: id as a String or
 * null, and ipassMigration and isNormalBack as Booleans defaulting to false. The getters, equals,
 * hashCode and toString all rely on those keys being filled.
 */
package app.login.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {

    /**
     * An instance made with the implicit constructor starts empty. Its boolean getters would then
     * throw a NullPointerException when unboxing, so instances are expected to come from
     * fromBundle.
     */
    public final HashMap values = new HashMap();

    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        LoginFragmentArgs loginFragmentArgs = new LoginFragmentArgs();
        // The class loader is set before any read so that values stored as Parcelables can be
        // resolved with this app's classes.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            loginFragmentArgs.values.put("id", bundle.getString("id"));
        } else {
            // A missing id is stored as an explicit null rather than left out. This keeps key
            // presence uniform, which equals compares.
            loginFragmentArgs.values.put("id", null);
        }
        if (bundle.containsKey("ipassMigration")) {
            // getBoolean returns false when the stored value is not a boolean, so a wrongly typed
            // entry behaves like the default.
            loginFragmentArgs.values.put("ipassMigration", Boolean.valueOf(bundle.getBoolean("ipassMigration")));
        } else {
            loginFragmentArgs.values.put("ipassMigration", Boolean.valueOf(false));
        }
        if (bundle.containsKey("isNormalBack")) {
            loginFragmentArgs.values.put("isNormalBack", Boolean.valueOf(bundle.getBoolean("isNormalBack")));
        } else {
            loginFragmentArgs.values.put("isNormalBack", Boolean.valueOf(false));
        }
        return loginFragmentArgs;
    }

    public String getId() {
        return (String) this.values.get("id");
    }

    public boolean getIpassMigration() {
        return ((Boolean) this.values.get("ipassMigration")).booleanValue();
    }

    public boolean getIsNormalBack() {
        return ((Boolean) this.values.get("isNormalBack")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LoginFragmentArgs.class == obj.getClass()) {
            LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
            if (this.values.containsKey("id") != loginFragmentArgs.values.containsKey("id")) {
                return false;
            }
            if (getId() != null ? !getId().equals(loginFragmentArgs.getId()) : loginFragmentArgs.getId() != null) {
                return false;
            }
            if (this.values.containsKey("ipassMigration") != loginFragmentArgs.values.containsKey("ipassMigration")) {
                return false;
            }
            if (getIpassMigration() != loginFragmentArgs.getIpassMigration()) {
                return false;
            }
            if (this.values.containsKey("isNormalBack") != loginFragmentArgs.values.containsKey("isNormalBack")) {
                return false;
            }
            return getIsNormalBack() == loginFragmentArgs.getIsNormalBack();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97), ipassMigration true, isNormalBack false gives ((97 + 31) * 31
        // + 1) * 31 + 0 = 123039.
        return ((((getId() != null ? getId().hashCode() : 0) + 31) * 31) + (getIpassMigration() ? 1 : 0)) * 31 + (getIsNormalBack() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoginFragmentArgs{id=");
        sb.append(getId());
        sb.append(", ipassMigration=");
        sb.append(getIpassMigration());
        sb.append(", isNormalBack=");
        sb.append(getIsNormalBack());
        sb.append("}");
        return sb.toString();
    }
}
