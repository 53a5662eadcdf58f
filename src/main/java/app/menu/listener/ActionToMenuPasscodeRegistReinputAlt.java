/*
 * Carries the same two navigation arguments, a code text and a PasscodeType, for the
 * navigation.NavDirection interface, and builds its Bundle in toBundle. The constructor checks
 * both values and stores them in a map keyed by argument name. toBundle, the getters, equals,
 * hashCode and toString all read that map. The keys and the Bundle encoding match
 * ActionToMenuPasscodeRegistReinput, so MenuPasscodeRegistReInputFragmentArgs.fromBundle can read
 * either one.
 */
package app.menu.listener;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.R;
import jp.fenroro.ui.base.PasscodeType;

public class ActionToMenuPasscodeRegistReinputAlt implements NavDirection {
  /**
   * Holds the argument values by name. After construction both keys map to non-null values unless
   * outside code changes this public map.
   */
  public final HashMap arguments = new HashMap();

  /**
   * A null codeText or passcodeTypeBack throws IllegalArgumentException before the object can be
   * used.
   */
  public ActionToMenuPasscodeRegistReinputAlt(String codeText,
      PasscodeType passcodeTypeBack, MenuDataProvider foo) {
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
  public Bundle toBundle() {
    // Builds a new Bundle on each call, so changes to the returned Bundle never flow back into the
    // map.
    Bundle __result = new Bundle();
    if (arguments.containsKey("codeText")) {
      String codeText = (String) arguments.get("codeText");
      __result.putString("codeText", codeText);
    }
    if (arguments.containsKey("passcodeTypeBack")) {
      PasscodeType passcodeTypeBack = (PasscodeType) arguments.get("passcodeTypeBack");
      // The encoding follows the declared type of PasscodeType. A Parcelable type, or a null
      // value, is written with putParcelable. A Serializable type, such as any enum, is written
      // with putSerializable. Anything else throws UnsupportedOperationException.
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
    // Uses the same action resource id as ActionToMenuPasscodeRegistReinput.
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
    ActionToMenuPasscodeRegistReinputAlt that = (ActionToMenuPasscodeRegistReinputAlt) object;
    // Equality needs the same key presence, equal values and the same action id. An instance of
    // ActionToMenuPasscodeRegistReinput never equals this class, because getClass is compared
    // first.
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
    // Starts at 1 and folds each value as 31 * result + hash, with 0 for a null value, covering
    // the same values equals checks.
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
