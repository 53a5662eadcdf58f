/*
 * Navigation action that carries a non-null passcode text and passcode type in a map and turns
 * them into a Bundle under the keys codeText and passcodeTypeBack. It uses the same keys, action
 * id and Bundle encoding as ActionToPasscodeRegistReinput, so the destination reads both the same
 * way. Its constructor takes an extra ReinputWithCodeMarker, which gives it a different signature
 * from the two-argument class.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.R;
import jp.fenroro.ui.base.PasscodeType;

public class ActionToPasscodeRegistReinputWithCode implements NavDirections {

    /**
     * Filled once by the constructor with both keys. It is public and mutable, and every getter
     * and comparison reads it live.
     */
    public final HashMap values;

    public ActionToPasscodeRegistReinputWithCode(String str, PasscodeType passcodeType, ReinputWithCodeMarker marker) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // The null checks run in order: codeText first, then passcodeTypeBack. A failure throws
        // before the object escapes, so a constructed instance always starts with both values
        // present.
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
            // The encoding is chosen from the declared type, not the runtime value, so every
            // instance takes the same branch. A null value goes to putParcelable, because casting
            // null never fails.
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
        // This is the same resource id that ActionToPasscodeRegistReinput returns, so both actions
        // follow the same edge in the navigation graph.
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
        // The exact-class test means an ActionToPasscodeRegistReinput holding identical values is
        // never equal to this one.
        if (obj != null && ActionToPasscodeRegistReinputWithCode.class == obj.getClass()) {
            ActionToPasscodeRegistReinputWithCode actionToPasscodeRegistReinputWithCode = (ActionToPasscodeRegistReinputWithCode) obj;
            if (this.values.containsKey("codeText") != actionToPasscodeRegistReinputWithCode.values.containsKey("codeText")) {
                return false;
            }
            if (getCodeText() != null ? !getCodeText().equals(actionToPasscodeRegistReinputWithCode.getCodeText()) : actionToPasscodeRegistReinputWithCode.getCodeText() != null) {
                return false;
            }
            if (this.values.containsKey("passcodeTypeBack") != actionToPasscodeRegistReinputWithCode.values.containsKey("passcodeTypeBack")) {
                return false;
            }
            if (getPasscodeTypeBack() != null ? !getPasscodeTypeBack().equals(actionToPasscodeRegistReinputWithCode.getPasscodeTypeBack()) : actionToPasscodeRegistReinputWithCode.getPasscodeTypeBack() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This uses the same formula and constant as ActionToPasscodeRegistReinput, so the two
        // classes hash identically for identical values even though equals separates them.
        return ((((getCodeText() != null ? getCodeText().hashCode() : 0) + 31) * 31) + (getPasscodeTypeBack() != null ? getPasscodeTypeBack().hashCode() : 0)) * 31 + 2131296364;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionToPasscodeRegistReinput(actionId=").append(R.id.action_to_passcode_regist_reinput).append("){codeText=");
        sb.append(getCodeText());
        sb.append(", passcodeTypeBack=");
        sb.append(getPasscodeTypeBack());
        sb.append("}");
        return sb.toString();
    }
}
