/*
 * Holds the arguments of the passcode re-input screen in the style of Navigation Safe Args.
 * fromBundle reads the single required "codeText" string into a map, and getCodeText reads it
 * back. equals, hashCode and toString are all based on that one value.
 */
package app.menu.listener;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PasscodeChangeReInputFragmentArgs implements NavArgs {
   /**
    * Raw map keyed by argument name; the only key ever stored is "codeText", and only fromBundle
    * stores it.
    */
   public final HashMap values;

   public PasscodeChangeReInputFragmentArgs() {
      this.values = new HashMap();
   }

   public String getCodeText() {
      return (String)this.values.get("codeText");
   }

   public static PasscodeChangeReInputFragmentArgs fromBundle(Bundle bundle) {
      PasscodeChangeReInputFragmentArgs result = new PasscodeChangeReInputFragmentArgs();
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(PasscodeChangeReInputFragmentArgs.class.getClassLoader());
      // A missing key and a key present with a null value both throw IllegalArgumentException, so
      // any instance returned by fromBundle holds a non-null code.
      if (bundle.containsKey("codeText")) {
         String ademCode = bundle.getString("codeText");
         if (ademCode == null) {
            throw new IllegalArgumentException("Argument \"codeText\" is marked as non-null but was passed a null value.");
         }

         result.values.put("codeText", ademCode);
      } else {
         throw new IllegalArgumentException("Required argument \"codeText\" is missing and does not have an android:defaultValue");
      }

      return result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object == null) {
         return false;
      } else if (PasscodeChangeReInputFragmentArgs.class != object.getClass()) {
         return false;
      } else {
         PasscodeChangeReInputFragmentArgs that = (PasscodeChangeReInputFragmentArgs)object;
         // Two instances are equal when both lack the key, or both hold it with equal codes.
         if (this.values.containsKey("codeText") != that.values.containsKey("codeText")) {
            return false;
         } else {
            return this.getCodeText() != null ? this.getCodeText().equals(that.getCodeText()) : that.getCodeText() == null;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: with no code the hash is 31*1+0 = 31; with code c it is 31 + c.hashCode().
      byte result = 1;
      int result1 = 31 * result + (this.getCodeText() != null ? this.getCodeText().hashCode() : 0);
      return result1;
   }

   @Override
   public String toString() {
      return "MenuPasscodeChangeReInputFragmentArgs{"
              + "codeText=" + this.getCodeText()
              + "}";
   }
}
