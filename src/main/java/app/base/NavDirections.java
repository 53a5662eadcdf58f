/*
 * Builds navigation directions for the app's graph: each nested class pairs one fixed R.id action
 * with a HashMap of arguments, and getArguments turns that map into a Bundle under fixed keys,
 * writing false for any boolean key never stored. The static factories hand out fresh, empty
 * instances, and only ActionToLogin has setters, so other arguments start absent unless the public
 * map is written directly. equals compares key presence as well as value, while hashCode uses only
 * the values and the action id.
 */
package app.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.R;
import jp.fenroro.ui.web.WebType.MallUrl;

public class NavDirections {

    /**
     * Returns an empty ActionToLogin; chain setId and setIsNormalBack on it, since ipassMigration
     * has no setter and will reach the destination as false.
     */
    public static ActionToLogin toLogin() {
        return new ActionToLogin();
    }

    /**
     * Returns an empty ActionToFirst, so its Bundle carries ipassMigration as false unless the map
     * is written afterwards.
     */
    public static ActionToFirst toFirst() {
        return new ActionToFirst();
    }

    /**
     * The passcode input screen takes no arguments, so a plain ActionOnlyNavDirections, whose
     * Bundle is empty, is enough and no class of its own is needed.
     */
    public static androidx.navigation.NavDirections toPasscodeInput() {
        return new ActionOnlyNavDirections(R.id.action_to_passcode_input);
    }

    /**
     * Directions to the web view from signup; the MallUrl argument is required and given only
     * through the constructor, as there is no setter.
     */
    public static class SignupToWebviewAction implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public SignupToWebviewAction(MallUrl webTypeMallUrl) {
            // Null is refused here, so a newly built instance always holds the key with a non-null
            // MallUrl.
            if (webTypeMallUrl == null) {
                throw new IllegalArgumentException("Argument \"web_type_mall_url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("web_type_mall_url", webTypeMallUrl);
            }
        }

        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("web_type_mall_url")) {
                MallUrl mallUrl = (MallUrl)this.arguments.get("web_type_mall_url");
                // The branch is chosen on MallUrl's class, not on the value: if the class is
                // Parcelable it goes in with putParcelable, and a null value also takes this path
                // since a Bundle accepts a null Parcelable.
                if (Parcelable.class.isAssignableFrom(MallUrl.class) || mallUrl == null) {
                    bundle.putParcelable("web_type_mall_url", (Parcelable) Parcelable.class.cast(mallUrl));
                } else {
                    // Neither Parcelable nor Serializable means the value cannot go into a Bundle,
                    // so building the arguments fails with UnsupportedOperationException instead
                    // of silently dropping the key.
                    if (!Serializable.class.isAssignableFrom(MallUrl.class)) {
                        throw new UnsupportedOperationException(MallUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("web_type_mall_url", (Serializable)Serializable.class.cast(mallUrl));
                }
            }

            return bundle;
        }

        public int getActionId() {
            return R.id.action_signup_to_webview;
        }

        public MallUrl getWebTypeMallUrl() {
            return (MallUrl)this.arguments.get("web_type_mall_url");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SignupToWebviewAction other = (SignupToWebviewAction)object;
                // Two instances match only if both or neither hold the key and their MallUrls are
                // equal or both null; the action id need not be checked because the class check
                // already fixes it.
                if (this.arguments.containsKey("web_type_mall_url") != other.arguments.containsKey("web_type_mall_url")) {
                    return false;
                } else {
                    if (this.getWebTypeMallUrl() != null) {
                        if (!this.getWebTypeMallUrl().equals(other.getWebTypeMallUrl())) {
                            return false;
                        }
                    } else if (other.getWebTypeMallUrl() != null) {
                        return false;
                    }

                    return true;
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Usual 31-multiplier fold over the MallUrl hash (0 for null) and the action id; for a
            // null MallUrl the result is 31 * (31 * 1 + 0) + id = 961 + id, with int overflow
            // wrapping.
            result = 31 * result + (this.getWebTypeMallUrl() != null ? this.getWebTypeMallUrl().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionSignupToWebview(actionId=" + this.getActionId() + "){webTypeMallUrl=" + this.getWebTypeMallUrl() + "}";
        }
    }


    /**
     * Directions from logout to login carrying an optional id and two flags; with no setters, a
     * new instance has none of the three keys.
     */
    public static class LogoutActionToLogin implements androidx.navigation.NavDirections {
        /**
         * Raw map keyed by "id", "ipassMigration" and "isNormalBack"; the boolean entries must be
         * Boolean values, as getArguments casts and unboxes them.
         */
        public final HashMap arguments;

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            String id;
            // The id key is written even when absent, as a null string, so the Bundle always
            // contains all three keys.
            if (this.arguments.containsKey("id")) {
                id = (String)this.arguments.get("id");
            } else {
                id = null;
            }

            bundle.putString("id", id);
            boolean ipassMigration;
            if (this.arguments.containsKey("ipassMigration")) {
                // A stored value must be a non-null Boolean: the cast unboxes it, and a null entry
                // would throw NullPointerException.
                ipassMigration = (Boolean)this.arguments.get("ipassMigration");
                bundle.putBoolean("ipassMigration", ipassMigration);
            } else {
                // A missing flag becomes an explicit false so the receiver never finds the key
                // absent.
                bundle.putBoolean("ipassMigration", false);
            }

            boolean isNormalBack;
            if (this.arguments.containsKey("isNormalBack")) {
                isNormalBack = (Boolean)this.arguments.get("isNormalBack");
                bundle.putBoolean("isNormalBack", isNormalBack);
            } else {
                bundle.putBoolean("isNormalBack", false);
            }

            return bundle;
        }

        public int getActionId() {
            return R.id.logout_action_to_login;
        }
        /**
         * Returns null both when no id was stored and when null was stored; only the key check in
         * equals tells these apart.
         */
        public String getId() {
            return (String)this.arguments.get("id");
        }

        /**
         * Like getArguments, this gives false when nothing is stored under the key. The same holds
         * for getIsNormalBack.
         */
        public boolean getIpassMigration() {
            return Boolean.TRUE.equals(this.arguments.get("ipassMigration"));
        }

        public boolean getIsNormalBack() {
            return Boolean.TRUE.equals(this.arguments.get("isNormalBack"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                LogoutActionToLogin other = (LogoutActionToLogin)object;
                // Presence is compared before value: an instance whose id key holds null differs
                // from one with no id key, although getId returns null for both; the flags follow
                // the same rule for absent versus false.
                if (this.arguments.containsKey("id") != other.arguments.containsKey("id")) {
                    return false;
                } else {
                    // Breaking out of this labeled block means the ids match (equal strings, or
                    // both null) and the flag checks follow; reaching the end of the block returns
                    // false.
                    sameId: {
                        if (this.getId() != null) {
                            if (this.getId().equals(other.getId())) {
                                break sameId;
                            }
                        } else if (other.getId() == null) {
                            break sameId;
                        }

                        return false;
                    }

                    if (this.arguments.containsKey("ipassMigration") != other.arguments.containsKey("ipassMigration")) {
                        return false;
                    } else if (this.getIpassMigration() != other.getIpassMigration()) {
                        return false;
                    } else if (this.arguments.containsKey("isNormalBack") != other.arguments.containsKey("isNormalBack")) {
                        return false;
                    } else {
                        if (this.getIsNormalBack() == other.getIsNormalBack()) {
                            return true;
                        }else{
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Key presence is left out of the hash, which stays consistent with equals since equal
            // instances have equal values. With no id and both flags false: 31, then (31 + 0) * 31
            // + 0 = 961, then 29791, then 923521 + action id, wrapping on int overflow.
            result = 31 * result;
            int idHash;
            if (this.getId() != null) {
                idHash = this.getId().hashCode();
            } else {
                idHash = 0;
            }

            result = (result + idHash) * 31 + (this.getIpassMigration() ? 1 : 0);
            result = 31 * result + (this.getIsNormalBack() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "LogoutActionToLogin(actionId=" + this.getActionId() + "){id=" + this.getId() + ", ipassMigration=" + this.getIpassMigration() + ", isNormalBack=" + this.getIsNormalBack() +"}";
        }

        /**
         * Starts with an empty map; nothing in this class adds entries, so every argument reads as
         * null or false unless a caller fills the public map.
         */
        public LogoutActionToLogin() {
            this.arguments = new HashMap();
        }
    }

    /**
     * Same keys, defaults, equality and hash as LogoutActionToLogin; only the action id and the
     * toString label differ.
     */
    public static class PasscodeActionToLogin implements androidx.navigation.NavDirections {
        public final HashMap arguments;

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            String id;
            if (this.arguments.containsKey("id")) {
                id = (String)this.arguments.get("id");
            } else {
                id = null;
            }

            bundle.putString("id", id);
            boolean ipassMigration;
            if (this.arguments.containsKey("ipassMigration")) {
                // As in the logout directions, a stored flag must be a non-null Boolean because
                // the cast unboxes it.
                ipassMigration = (Boolean)this.arguments.get("ipassMigration");
                bundle.putBoolean("ipassMigration", ipassMigration);
            } else {
                bundle.putBoolean("ipassMigration", false);
            }

            boolean isNormalBack;
            if (this.arguments.containsKey("isNormalBack")) {
                isNormalBack = (Boolean)this.arguments.get("isNormalBack");
                bundle.putBoolean("isNormalBack", isNormalBack);
            } else {
                bundle.putBoolean("isNormalBack", false);
            }

            return bundle;
        }

        public int getActionId() {
            return R.id.passcode_action_to_login;
        }

        public String getId() {
            return (String)this.arguments.get("id");
        }

        public boolean getIpassMigration() {
            return Boolean.TRUE.equals(this.arguments.get("ipassMigration"));
        }

        public boolean getIsNormalBack() {
            return Boolean.TRUE.equals(this.arguments.get("isNormalBack"));
        }
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PasscodeActionToLogin other = (PasscodeActionToLogin)object;
                // As in LogoutActionToLogin, an id key holding null is not equal to an absent id
                // key.
                if (this.arguments.containsKey("id") != other.arguments.containsKey("id")) {
                    return false;
                } else {
                    sameId: {
                        if (this.getId() != null) {
                            if (this.getId().equals(other.getId())) {
                                break sameId;
                            }
                        } else if (other.getId() == null) {
                            break sameId;
                        }

                        return false;
                    }

                    if (this.arguments.containsKey("ipassMigration") != other.arguments.containsKey("ipassMigration")) {
                        return false;
                    } else if (this.getIpassMigration() != other.getIpassMigration()) {
                        return false;
                    } else if (this.arguments.containsKey("isNormalBack") != other.arguments.containsKey("isNormalBack")) {
                        return false;
                    } else {
                        if (this.getIsNormalBack() == other.getIsNormalBack()) {
                            return true;
                        }else{
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result;
            int idHash;
            if (this.getId() != null) {
                idHash = this.getId().hashCode();
            } else {
                idHash = 0;
            }

            // Same fold as the logout directions, so two instances with the same values differ in
            // hash only through the action id.
            result = (result + idHash) * 31 + (this.getIpassMigration() ? 1 : 0);
            result = 31 * result + (this.getIsNormalBack() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "PasscodeActionToLogin(actionId=" + this.getActionId() + "){id=" + this.getId() + ", ipassMigration=" + this.getIpassMigration() + ", isNormalBack=" + this.getIsNormalBack() +"}";
        }
        /**
         * Empty on creation and no setters here, so arguments can only be put in through the
         * public map.
         */
        public PasscodeActionToLogin() {
            this.arguments = new HashMap();
        }
    }

    /**
     * The login directions handed out by toLogin; unlike the logout and passcode variants it can
     * be filled through chained setters.
     */
    public static class ActionToLogin implements androidx.navigation.NavDirections {
        public final HashMap arguments;

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            String id;
            if (this.arguments.containsKey("id")) {
                id = (String)this.arguments.get("id");
            } else {
                id = null;
            }

            // id is always present in the Bundle, null when setId was never called.
            bundle.putString("id", id);
            boolean ipassMigration;
            if (this.arguments.containsKey("ipassMigration")) {
                ipassMigration = (Boolean)this.arguments.get("ipassMigration");
                bundle.putBoolean("ipassMigration", ipassMigration);
            } else {
                // ipassMigration has no setter in this class, so through the setters alone this
                // branch always runs and writes false.
                bundle.putBoolean("ipassMigration", false);
            }

            boolean isNormalBack;
            if (this.arguments.containsKey("isNormalBack")) {
                isNormalBack = (Boolean)this.arguments.get("isNormalBack");
                bundle.putBoolean("isNormalBack", isNormalBack);
            } else {
                bundle.putBoolean("isNormalBack", false);
            }

            return bundle;
        }

        public int getActionId() {
            return R.id.action_to_login;
        }

        public String getId() {
            return (String)this.arguments.get("id");
        }

        public boolean getIpassMigration() {
            return Boolean.TRUE.equals(this.arguments.get("ipassMigration"));
        }

        public boolean getIsNormalBack() {
            return Boolean.TRUE.equals(this.arguments.get("isNormalBack"));
        }
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionToLogin other = (ActionToLogin)object;
                if (this.arguments.containsKey("id") != other.arguments.containsKey("id")) {
                    return false;
                } else {
                    sameId: {
                        if (this.getId() != null) {
                            // setId(null) stores the key with a null value, so new
                            // ActionToLogin().setId(null) is not equal to new ActionToLogin() even
                            // though both hash the same.
                            if (this.getId().equals(other.getId())) {
                                break sameId;
                            }
                        } else if (other.getId() == null) {
                            break sameId;
                        }

                        return false;
                    }

                    if (this.arguments.containsKey("ipassMigration") != other.arguments.containsKey("ipassMigration")) {
                        return false;
                    } else if (this.getIpassMigration() != other.getIpassMigration()) {
                        return false;
                    } else if (this.arguments.containsKey("isNormalBack") != other.arguments.containsKey("isNormalBack")) {
                        return false;
                    } else {
                        if (this.getIsNormalBack() == other.getIsNormalBack()) {
                            return true;
                        }else{
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result;
            int idHash;
            if (this.getId() != null) {
                idHash = this.getId().hashCode();
            } else {
                idHash = 0;
            }

            result = (result + idHash) * 31 + (this.getIpassMigration() ? 1 : 0);
            result = 31 * result + (this.getIsNormalBack() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionToLogin(actionId=" + this.getActionId() + "){id=" + this.getId() + ", ipassMigration=" + this.getIpassMigration() + ", isNormalBack=" + this.getIsNormalBack() +"}";
        }

        /**
         * Returns this so calls chain, as in toLogin().setId(id).setIsNormalBack(true).
         */
        public ActionToLogin setId(String id){
            this.arguments.put("id",id);
            return this;
        }
        public ActionToLogin setIsNormalBack(boolean isNormalBack){
            // The boolean is autoboxed to Boolean, which is what the unboxing cast in getArguments
            // expects.
            this.arguments.put("isNormalBack",isNormalBack);
            return this;
        }

        public ActionToLogin() {
            this.arguments = new HashMap();
        }
    }

    /**
     * Directions to the first screen carrying one ipassMigration flag; with no setter it stays
     * absent and is sent as false unless the map is written directly.
     */
    public static class ActionToFirst implements androidx.navigation.NavDirections {
        public final HashMap arguments;

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            boolean ipassMigration;
            if (this.arguments.containsKey("ipassMigration")) {
                ipassMigration = (Boolean)this.arguments.get("ipassMigration");
                bundle.putBoolean("ipassMigration", ipassMigration);
            } else {
                bundle.putBoolean("ipassMigration", false);
            }

            return bundle;
        }

        public int getActionId() {
            return R.id.action_to_first;
        }

        public boolean getIpassMigration() {
            return Boolean.TRUE.equals(this.arguments.get("ipassMigration"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionToFirst other = (ActionToFirst)object;
                // Absent and an explicit false are different here, as in the login directions.
                if (this.arguments.containsKey("ipassMigration") != other.arguments.containsKey("ipassMigration")) {
                    return false;
                } else if (this.getIpassMigration() != other.getIpassMigration()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // With the flag false the hash is 31 * 31 + action id = 961 + action id; with it true,
            // 31 * 32 + action id = 992 + action id.
            result = 31 * result + (this.getIpassMigration() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionToFirst(actionId=" + this.getActionId() + "){ipassMigration=" + this.getIpassMigration() + "}";
        }

        public ActionToFirst() {
            this.arguments = new HashMap();
        }
    }

    /**
     * Directions to the splash screen with an isSessionOut flag; this file has no factory or
     * setter for it, so the flag can only be set by writing the public map.
     */
    public static class ActionToSplash implements androidx.navigation.NavDirections {
        public final HashMap arguments;

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            boolean isSessionOut;
            if (this.arguments.containsKey("isSessionOut")) {
                isSessionOut = (Boolean)this.arguments.get("isSessionOut");
                bundle.putBoolean("isSessionOut", isSessionOut);
            } else {
                // Absent isSessionOut is sent as false.
                bundle.putBoolean("isSessionOut", false);
            }

            return bundle;
        }

        public int getActionId() {
            return R.id.action_to_splash;
        }

        public boolean getIsSessionOut() {
            return Boolean.TRUE.equals(this.arguments.get("isSessionOut"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionToSplash other = (ActionToSplash)object;
                if (this.arguments.containsKey("isSessionOut") != other.arguments.containsKey("isSessionOut")) {
                    return false;
                } else if (this.getIsSessionOut() != other.getIsSessionOut()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Same fold as ActionToFirst: 961 + action id when isSessionOut is false, 992 + action
            // id when true.
            result = 31 * result + (this.getIsSessionOut() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionToSplash(actionId=" + this.getActionId() + "){isSessionOut=" + this.getIsSessionOut() + "}";
        }

        public ActionToSplash() {
            this.arguments = new HashMap();
        }
    }
}
