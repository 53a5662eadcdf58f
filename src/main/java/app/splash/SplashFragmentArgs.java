/*
 * Holds the optional "isSessionOut" navigation flag of the splash screen, which defaults to false.
 * fromBundle always stores a value, so unlike required arguments a missing key never throws.
 * isSessionOut, equals, hashCode and toString all read that stored value.
 */
package app.splash;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SplashFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SplashFragmentArgs fromBundle(Bundle bundle) {
        SplashFragmentArgs splashFragmentArgs = new SplashFragmentArgs();
        bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isSessionOut")) {
            // getBoolean reads the bundle's value, and the else branch stores the default. Either
            // way the key is always present afterwards.
            splashFragmentArgs.arguments.put("isSessionOut", Boolean.valueOf(bundle.getBoolean("isSessionOut")));
        } else {
            splashFragmentArgs.arguments.put("isSessionOut", Boolean.FALSE);
        }
        return splashFragmentArgs;
    }

    public boolean isSessionOut() {
        // Unboxing throws NullPointerException only for an instance whose map was never filled,
        // such as one made with the constructor.
        return ((Boolean) this.arguments.get("isSessionOut")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SplashFragmentArgs splashFragmentArgs = (SplashFragmentArgs) obj;
        // For two instances from fromBundle, both maps hold the key, so only the flag value
        // decides.
        if (this.arguments.containsKey("isSessionOut") != splashFragmentArgs.arguments.containsKey("isSessionOut")) {
            return false;
        }
        if (isSessionOut() == splashFragmentArgs.isSessionOut()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Only two results are possible: 32 when true and 31 when false.
        return (isSessionOut() ? 1 : 0) + 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SplashFragmentArgs{isSessionOut=");
        builder.append(isSessionOut());
        builder.append("}");
        return builder.toString();
    }
}
