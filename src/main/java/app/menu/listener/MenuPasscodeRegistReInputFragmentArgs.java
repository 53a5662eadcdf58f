/*
 * Rebuilds the arguments of the passcode re-input screen from the Bundle a navigation direction
 * wrote. The arguments are the code text and the PasscodeType to go back to. fromBundle checks
 * both keys and fills the name-keyed map, and the getters, equals, hashCode and toString read it
 * back. Both arguments are required, and a missing or null value fails with
 * IllegalArgumentException instead of giving a partial object.
 */
package app.menu.listener;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.ui.base.PasscodeType;

import androidx.navigation.NavArgs;

public class MenuPasscodeRegistReInputFragmentArgs implements NavArgs {
  /**
   * Starts empty after the public no-argument constructor. Only fromBundle fills it.
   */
  public final HashMap arguments = new HashMap();

  public MenuPasscodeRegistReInputFragmentArgs() {
  }

  public static MenuPasscodeRegistReInputFragmentArgs fromBundle(Bundle bundle) {
    MenuPasscodeRegistReInputFragmentArgs __result = new MenuPasscodeRegistReInputFragmentArgs();
    // The class loader is set before any read so the Bundle can unmarshal PasscodeType objects
    // stored as Parcelable or Serializable.
    bundle.setClassLoader(MenuPasscodeRegistReInputFragmentArgs.class.getClassLoader());
    // A missing "codeText" key and a key present with a null value both throw
    // IllegalArgumentException, with different messages.
    if (bundle.containsKey("codeText")) {
      String codeText;
      codeText = bundle.getString("codeText");
      if (codeText == null) {
        throw new IllegalArgumentException("Argument \"codeText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("codeText", codeText);
    } else {
      throw new IllegalArgumentException("Required argument \"codeText\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("passcodeTypeBack")) {
      // Checks the type before reading, so an unsupported PasscodeType fails with
      // UnsupportedOperationException instead of a cast error.
      if (!Parcelable.class.isAssignableFrom(PasscodeType.class) && !Serializable.class.isAssignableFrom(PasscodeType.class)) {
        throw new UnsupportedOperationException(PasscodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PasscodeType passcodeTypeBack;
      // Uses the untyped get with a cast, which reads the value whether the sender used
      // putParcelable or putSerializable.
      passcodeTypeBack = (PasscodeType) bundle.get("passcodeTypeBack");
      if (passcodeTypeBack == null) {
        throw new IllegalArgumentException("Argument \"passcodeTypeBack\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passcodeTypeBack", passcodeTypeBack);
    } else {
      throw new IllegalArgumentException("Required argument \"passcodeTypeBack\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCodeText() {
    return (String) arguments.get("codeText");
  }

  @SuppressWarnings("unchecked")
  public PasscodeType getPasscodeTypeBack() {
    return (PasscodeType) arguments.get("passcodeTypeBack");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MenuPasscodeRegistReInputFragmentArgs that = (MenuPasscodeRegistReInputFragmentArgs) object;
    if (arguments.containsKey("codeText") != that.arguments.containsKey("codeText")) {
      return false;
    }
    if (getCodeText() != null ? !getCodeText().equals(that.getCodeText()) : that.getCodeText() != null) {
      return false;
    }
    if (arguments.containsKey("passcodeTypeBack") != that.arguments.containsKey("passcodeTypeBack")) {
      return false;
    }
    if (getPasscodeTypeBack() != null ? !getPasscodeTypeBack().equals(that.getPasscodeTypeBack()) : that.getPasscodeTypeBack() != null) {
      return false;
    }
    // Unlike the direction classes, no action id takes part, so equality depends only on the two
    // argument values.
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds codeText then passcodeTypeBack as 31 * result + hash, with 0 for null.
    result = 31 * result + (getCodeText() != null ? getCodeText().hashCode() : 0);
    result = 31 * result + (getPasscodeTypeBack() != null ? getPasscodeTypeBack().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuPasscodeRegistReInputFragmentArgs{"
        + "codeText=" + getCodeText()
        + ", passcodeTypeBack=" + getPasscodeTypeBack()
        + "}";
  }
}
