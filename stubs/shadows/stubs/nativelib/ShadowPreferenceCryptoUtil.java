// Stand-in for the app's native library "data" (libdata.so, not in the sources), which supplies part
// of the key of the encrypted preferences (PreferenceCryptoUtil). Robolectric instruments the package
// (instrumentedPackages in src/test/resources/robolectric.properties, shared by the tests and the
// start command), so the library is not loaded and the native method answers from here.
package stubs.nativelib;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** PreferenceCryptoUtil.Companion's native key part (four characters: with the twelve of the UUID, an AES-128 key). */
@Implements(className = "jp.fenroro.util.PreferenceCryptoUtil$Companion")
public class ShadowPreferenceCryptoUtil {

    @Implementation
    protected String data(Context context) {
        return "stub";
    }
}
