/*
 * Packs the two arguments of one navigation action, a code text and a PasscodeType to go back to,
 * into a name-keyed map and gives them to the navigation library as a Bundle under the action's
 * resource id. The constructor fills the map. getArguments, the typed getters, equals, hashCode
 * and toString all read the same two keys back. The key strings "codeText" and "passcodeTypeBack"
 * must match the ones MenuPasscodeRegistReInputFragmentArgs.fromBundle reads on the receiving
 * side.
 */
package app.menu.listener;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.R;
import jp.fenroro.ui.base.PasscodeType;

public class ActionToMenuPasscodeRegistReinput implements NavDirections {
  /**
   * Raw map keyed by argument name. The constructor always puts both keys with non-null values, so
   * the getters return null only if outside code changes this public map.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Throws IllegalArgumentException as soon as either argument is null, so no instance exists with
   * a missing code text or back type.
   */
  public ActionToMenuPasscodeRegistReinput(String codeText,
      PasscodeType passcodeTypeBack) {
    if (codeText == null) {
      throw new IllegalArgumentException("Argument \"codeText\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("codeText", codeText);
    if (passcodeTypeBack == null) {
      throw new IllegalArgumentException("Argument \"passcodeTypeBack\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("passcodeTypeBack", passcodeTypeBack);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Each key is copied only if it is present, so a map emptied from outside gives an empty
    // Bundle instead of a failure.
    Bundle __result = new Bundle();
    if (arguments.containsKey("codeText")) {
      String codeText = (String) arguments.get("codeText");
      __result.putString("codeText", codeText);
    }
    if (arguments.containsKey("passcodeTypeBack")) {
      PasscodeType passcodeTypeBack = (PasscodeType) arguments.get("passcodeTypeBack");
      // The branch is chosen by the declared class of PasscodeType, not by the value. A Parcelable
      // type, or a null value, goes through putParcelable. Otherwise a Serializable type, which
      // includes any enum, goes through putSerializable. Any other type throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PasscodeType.class) || passcodeTypeBack == null) {
        __result.putParcelable("passcodeTypeBack", (Parcelable) Parcelable.class.cast(passcodeTypeBack));
      } else if (Serializable.class.isAssignableFrom(PasscodeType.class)) {
        __result.putSerializable("passcodeTypeBack", (Serializable) Serializable.class.cast(passcodeTypeBack));
      } else {
        throw new UnsupportedOperationException(PasscodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action. It also takes part in equals and hashCode.
    return R.id.action_to_menu_passcode_regist_reinput;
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
    ActionToMenuPasscodeRegistReinput that = (ActionToMenuPasscodeRegistReinput) object;
    // The presence of a key is compared before its value, so a missing key and a key mapped to
    // null do not count as equal.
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
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds codeText, passcodeTypeBack and the action id with the multiplier 31, over the same
    // values equals compares, so equal objects give equal hashes.
    result = 31 * result + (getCodeText() != null ? getCodeText().hashCode() : 0);
    result = 31 * result + (getPasscodeTypeBack() != null ? getPasscodeTypeBack().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToMenuPasscodeRegistReinput(actionId=" + getActionId() + "){"
        + "codeText=" + getCodeText()
        + ", passcodeTypeBack=" + getPasscodeTypeBack()
        + "}";
  }
}
