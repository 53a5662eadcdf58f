/*
 * Rebuilds the passcode re-input screen's two required arguments from a navigation Bundle and
 * keeps them in a map for the getters. fromBundle validates in a fixed order: codeText missing,
 * then codeText null, then passcodeTypeBack missing, then unsupported type, then passcodeTypeBack
 * null. Any failure throws, so a returned instance always holds both values non-null. This is the
 * receiving side of the Bundle that the re-input actions build.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.ui.base.PasscodeType;

public class PasscodeRegistReInputFragmentArgs implements NavArgs {

    /**
     * Left empty by the implicit constructor. Only fromBundle guarantees that both keys are
     * present.
     */
    public final HashMap values = new HashMap();

    public static PasscodeRegistReInputFragmentArgs fromBundle(Bundle bundle) {
        PasscodeRegistReInputFragmentArgs passcodeRegistReInputFragmentArgs = new PasscodeRegistReInputFragmentArgs();
        // The class loader is set before reading so that a Parcelable PasscodeType can be
        // unmarshalled.
        bundle.setClassLoader(PasscodeRegistReInputFragmentArgs.class.getClassLoader());
        // A key that is present but null fails with a different message than a missing key, which
        // helps tell the two causes apart.
        if (!bundle.containsKey("codeText")) {
            throw new IllegalArgumentException("Required argument \"codeText\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("codeText") != null) {
            passcodeRegistReInputFragmentArgs.values.put("codeText", bundle.getString("codeText"));
            if (!bundle.containsKey("passcodeTypeBack")) {
                throw new IllegalArgumentException("Required argument \"passcodeTypeBack\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(PasscodeType.class) || Serializable.class.isAssignableFrom(PasscodeType.class)) {
                // bundle.get returns the stored value whichever way the action wrote it,
                // Parcelable or Serializable.
                PasscodeType passcodeType = (PasscodeType) bundle.get("passcodeTypeBack");
                if (passcodeType != null) {
                    passcodeRegistReInputFragmentArgs.values.put("passcodeTypeBack", passcodeType);
                    return passcodeRegistReInputFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"passcodeTypeBack\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(PasscodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"codeText\" is marked as non-null but was passed a null value.");
        }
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
        if (obj != null && PasscodeRegistReInputFragmentArgs.class == obj.getClass()) {
            PasscodeRegistReInputFragmentArgs passcodeRegistReInputFragmentArgs = (PasscodeRegistReInputFragmentArgs) obj;
            if (this.values.containsKey("codeText") != passcodeRegistReInputFragmentArgs.values.containsKey("codeText")) {
                return false;
            }
            // Comparison is null-safe even though fromBundle never stores null, because the map is
            // public and can be edited afterwards.
            if (getCodeText() != null ? !getCodeText().equals(passcodeRegistReInputFragmentArgs.getCodeText()) : passcodeRegistReInputFragmentArgs.getCodeText() != null) {
                return false;
            }
            if (this.values.containsKey("passcodeTypeBack") != passcodeRegistReInputFragmentArgs.values.containsKey("passcodeTypeBack")) {
                return false;
            }
            if (getPasscodeTypeBack() != null ? !getPasscodeTypeBack().equals(passcodeRegistReInputFragmentArgs.getPasscodeTypeBack()) : passcodeRegistReInputFragmentArgs.getPasscodeTypeBack() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: codeText "1" (hash 49) with a null type gives (49 + 31) * 31 + 0 = 2480. There
        // is no action constant here, unlike the action classes.
        return (((getCodeText() != null ? getCodeText().hashCode() : 0) + 31) * 31) + (getPasscodeTypeBack() != null ? getPasscodeTypeBack().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PasscodeRegistReInputFragmentArgs{codeText=");
        sb.append(getCodeText());
        sb.append(", passcodeTypeBack=");
        sb.append(getPasscodeTypeBack());
        sb.append("}");
        return sb.toString();
    }
}
