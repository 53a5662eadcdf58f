/*
 * Holds the navigation arguments of the sign-up web view fragment: one required, non-null
 * WebType.MallUrl stored under the key web_type_mall_url. fromBundle reads and validates it from a
 * Bundle into the arguments map, the getter reads it back, and equals, hashCode and toString are
 * all based on that single value.
 */
package app.signup.webview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.ui.web.WebType;

import androidx.navigation.NavArgs;

public class SignUpWebViewFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static SignUpWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SignUpWebViewFragmentArgs __result = new SignUpWebViewFragmentArgs();
        // Sets the bundle's class loader to this class's loader so the Parcelable or Serializable
        // value can be unmarshalled.
        bundle.setClassLoader(SignUpWebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("web_type_mall_url")) {
            WebType.MallUrl webTypeMallUrl;
            // Checks at run time whether MallUrl is Parcelable or Serializable; if it were
            // neither, the value could not be read and UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(WebType.MallUrl.class) ||
                    Serializable.class.isAssignableFrom(WebType.MallUrl.class)) {
                webTypeMallUrl = (WebType.MallUrl) bundle.get("web_type_mall_url");
            } else {
                throw new UnsupportedOperationException(WebType.MallUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected just like a missing key, but with its
            // own message.
            if (webTypeMallUrl == null) {
                throw new IllegalArgumentException("Argument \"web_type_mall_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("web_type_mall_url", webTypeMallUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"web_type_mall_url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebType.MallUrl getWebTypeMallUrl() {
        // Returns null only for an instance not made by fromBundle, since the implicit constructor
        // leaves the map empty.
        return (WebType.MallUrl) arguments.get("web_type_mall_url");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SignUpWebViewFragmentArgs.class != object.getClass()) {
            return false;
        }
        SignUpWebViewFragmentArgs that = (SignUpWebViewFragmentArgs) object;
        // Instances that differ in whether the key is present are unequal before any value is
        // compared.
        if (arguments.containsKey("web_type_mall_url") != that.arguments.containsKey("web_type_mall_url")) {
            return false;
        }
        // Null-aware comparison: two null values count as equal.
        if (getWebTypeMallUrl() != null ? !getWebTypeMallUrl().equals(that.getWebTypeMallUrl()) : that.getWebTypeMallUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null value gives 31 * 1 + 0 = 31.
        result = 31 * result + (getWebTypeMallUrl() != null ? getWebTypeMallUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SignUpWebViewFragmentArgs{" +
                "webTypeMallUrl=" + getWebTypeMallUrl() +
                "}";
    }
}
