/*
 * Navigation action that hands the first-entered passcode and its passcode type to the re-input
 * screen. The constructor rejects a null for either value and stores both in a map. getArguments
 * turns that map into the Bundle the navigation library delivers with the id from getActionId.
 * equals, hashCode and toString all read through the two getters, so they reflect whatever the map
 * holds when they are called.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.R;
import jp.fenroro.ui.base.PasscodeType;

public class ActionToPasscodeRegistReinput implements NavDirections {

    /**
     * Keyed by argument name. The constructor always fills both keys, but the map is public and
     * mutable, so later changes show up in getArguments, equals and hashCode.
     */
    public final HashMap values;

    public ActionToPasscodeRegistReinput(String str, PasscodeType passcodeType) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // codeText is checked first, so when both arguments are null the exception names codeText.
        // Nothing reaches the map until its value is known to be non-null.
        if (str != null) {
            hashMap.put("codeText", str);
            if (passcodeType != null) {
                hashMap.put("passcodeTypeBack", passcodeType);
                return;
            }
            throw new IllegalArgumentException("Argument \"passcodeTypeBack\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"codeText\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("codeText")) {
            bundle.putString("codeText", (String) this.values.get("codeText"));
        }
        if (this.values.containsKey("passcodeTypeBack")) {
            PasscodeType passcodeType = (PasscodeType) this.values.get("passcodeTypeBack");
            // A Parcelable type goes in with putParcelable. A null value also takes this branch,
            // because casting null succeeds for either interface. Otherwise the value falls back
            // to putSerializable. A type that is neither fails here, when navigation builds the
            // Bundle, not at construction.
            if (Parcelable.class.isAssignableFrom(PasscodeType.class) || passcodeType == null) {
                bundle.putParcelable("passcodeTypeBack", (Parcelable) Parcelable.class.cast(passcodeType));
            } else if (Serializable.class.isAssignableFrom(PasscodeType.class)) {
                bundle.putSerializable("passcodeTypeBack", (Serializable) Serializable.class.cast(passcodeType));
            } else {
                throw new UnsupportedOperationException(PasscodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_passcode_regist_reinput;
    }

    public String getCodeText() {
        return (String) this.values.get("codeText");
    }

    public PasscodeType getPasscodeTypeBack() {
        return (PasscodeType) this.values.get("passcodeTypeBack");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToPasscodeRegistReinput.class == obj.getClass()) {
            ActionToPasscodeRegistReinput actionToPasscodeRegistReinput = (ActionToPasscodeRegistReinput) obj;
            // Key presence is compared before the value. A map holding a key mapped to null is
            // therefore unequal to one lacking the key, even though the getters return null for
            // both.
            if (this.values.containsKey("codeText") != actionToPasscodeRegistReinput.values.containsKey("codeText")) {
                return false;
            }
            if (getCodeText() != null ? !getCodeText().equals(actionToPasscodeRegistReinput.getCodeText()) : actionToPasscodeRegistReinput.getCodeText() != null) {
                return false;
            }
            if (this.values.containsKey("passcodeTypeBack") != actionToPasscodeRegistReinput.values.containsKey("passcodeTypeBack")) {
                return false;
            }
            if (getPasscodeTypeBack() != null ? !getPasscodeTypeBack().equals(actionToPasscodeRegistReinput.getPasscodeTypeBack()) : actionToPasscodeRegistReinput.getPasscodeTypeBack() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with both values null, this is ((0 + 31) * 31 + 0) * 31 = 29791, plus the fixed
        // constant. The constant is the same for every instance, so it never changes which
        // instances collide. Arithmetic wraps silently on int overflow.
        return ((((getCodeText() != null ? getCodeText().hashCode() : 0) + 31) * 31) + (getPasscodeTypeBack() != null ? getPasscodeTypeBack().hashCode() : 0)) * 31 + 2131296364;
    }

    @Override
    public String toString() {
        // The action id is printed as its raw int resource value, not as a resource name.
        StringBuilder sb = new StringBuilder("ActionToPasscodeRegistReinput(actionId=").append(R.id.action_to_passcode_regist_reinput).append("){codeText=");
        sb.append(getCodeText());
        sb.append(", passcodeTypeBack=");
        sb.append(getPasscodeTypeBack());
        sb.append("}");
        return sb.toString();
    }
}
