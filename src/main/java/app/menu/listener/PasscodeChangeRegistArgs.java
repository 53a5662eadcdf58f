/*
 * Describes the navigation action to the passcode registration screen together with its one
 * required argument, the "codeText" string. The constructor stores the code. getArguments copies
 * it into the Bundle the navigation library hands to the destination, and getActionId supplies the
 * action resource. equals compares the code, while hashCode mixes in the action id as well.
 */
package app.menu.listener;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.fenroro.R;

public class PasscodeChangeRegistArgs implements NavDirections {
   public final HashMap values;

   public PasscodeChangeRegistArgs(String ademCode) {
      this.values = new HashMap();
      // Null is rejected at construction, so getArguments always writes a non-null "codeText".
      if (ademCode == null) {
         throw new IllegalArgumentException("Argument \"codeText\" is marked as non-null but was passed a null value.");
      } else {
         this.values.put("codeText", ademCode);
      }
   }

   @Override
   public Bundle getArguments() {
      // A new Bundle is built on each call, so callers that change it do not affect this object.
      Bundle bundle = new Bundle();
      if (this.values.containsKey("codeText")) {
         bundle.putString("codeText", (String)this.values.get("codeText"));
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_to_passcode_change_regist;
   }

   public String getCodeText() {
      return (String)this.values.get("codeText");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object == null) {
         return false;
      } else if (PasscodeChangeRegistArgs.class != object.getClass()) {
         return false;
      } else {
         PasscodeChangeRegistArgs that = (PasscodeChangeRegistArgs)object;
         if (this.values.containsKey("codeText") != that.values.containsKey("codeText")) {
            return false;
         } else {
            return this.getCodeText() != null ? this.getCodeText().equals(that.getCodeText()) : that.getCodeText() == null;
         }
      }
   }

   @Override
   public int hashCode() {
      byte result = 1;
      // Example: for code c the hash is 31*(31 + c.hashCode()) + action id. Equal codes therefore
      // always give equal hashes, as equals requires.
      int result1 = 31 * result + (this.getCodeText() != null ? this.getCodeText().hashCode() : 0);
      result1 = 31 * result1 + this.getActionId();
      return result1;
   }

   @Override
   public String toString() {
      return "ActionToPasscodeChangeRegist(actionId=" + R.id.action_to_passcode_change_regist + "){"
              + "codeText=" + this.getCodeText()
              + "}";
   }
}
