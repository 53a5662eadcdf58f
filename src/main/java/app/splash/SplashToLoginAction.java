/*
 * Navigation directions to login with three optional arguments: "id", "ipassMigration" and
 * "isNormalBack". Instances start with an empty map. getArguments always writes all three keys,
 * using null, false and false for any that were never put. The getters, equals, hashCode and
 * toString all read the same map.
 */
package app.splash;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.fenroro.R;

/**
 * Navigation action to the login screen. getActionId() returns its action id.
 */
public class SplashToLoginAction implements NavDirections {
    /**
     * Public and mutable; callers set arguments by putting into it directly.
     */
    public final HashMap arguments = new HashMap();

    public SplashToLoginAction() {
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        } else {
            // The receiving side therefore always sees an "id" key, null when unset.
            bundle.putString("id", (String) null);
        }
        if (this.arguments.containsKey("ipassMigration")) {
            // A stored value that is not a Boolean throws ClassCastException.
            bundle.putBoolean("ipassMigration", ((Boolean) this.arguments.get("ipassMigration")).booleanValue());
        } else {
            bundle.putBoolean("ipassMigration", false);
        }
        if (this.arguments.containsKey("isNormalBack")) {
            bundle.putBoolean("isNormalBack", ((Boolean) this.arguments.get("isNormalBack")).booleanValue());
        } else {
            bundle.putBoolean("isNormalBack", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_splash_to_login;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    /**
     * Returns false when the flag was never put, matching what getArguments() writes for it.
     */
    public boolean isIpassMigration() {
        return Boolean.TRUE.equals(this.arguments.get("ipassMigration"));
    }

    /**
     * Any value other than Boolean.TRUE, including absence or null, reads as false.
     */
    public boolean isNormalBack() {
        return Boolean.TRUE.equals(this.arguments.get("isNormalBack"));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SplashToLoginAction splashToLoginAction = (SplashToLoginAction) obj;
        // Key presence is compared as well as the values. So an action with isNormalBack
        // explicitly false is unequal to one without that key, even though getArguments gives both
        // the same bundle.
        if (this.arguments.containsKey("id") != splashToLoginAction.arguments.containsKey("id")) {
            return false;
        }
        if (getId() == null ? splashToLoginAction.getId() != null : !getId().equals(splashToLoginAction.getId())) {
            return false;
        }
        if (this.arguments.containsKey("ipassMigration") != splashToLoginAction.arguments.containsKey("ipassMigration")) {
            return false;
        }
        if (isIpassMigration() != splashToLoginAction.isIpassMigration()) {
            return false;
        }
        if (this.arguments.containsKey("isNormalBack") != splashToLoginAction.arguments.containsKey("isNormalBack")) {
            return false;
        }
        if (isNormalBack() == splashToLoginAction.isNormalBack()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash ignores key presence, and int arithmetic wraps on overflow. With all defaults,
        // 31 becomes 961, then 29791, then 923521, and adding 2131296350 gives 2132219871.
        return ((((getId() != null ? getId().hashCode() : 0) + 31) * 31 + (isIpassMigration() ? 1 : 0)) * 31 + (isNormalBack() ? 1 : 0)) * 31 + 2131296350;
    }

    public String toString() {
        // Prints the action id, then the three argument values as the getters read them.
        StringBuilder builder = new StringBuilder("ActionSplashToLogin(actionId=").append(R.id.action_splash_to_login).append("){id=");
        builder.append(getId());
        builder.append(", ");
        builder.append("ipassMigration=");
        builder.append(isIpassMigration());
        builder.append(", ");
        builder.append("isNormalBack=");
        builder.append(isNormalBack());
        builder.append("}");
        return builder.toString();
    }
}
