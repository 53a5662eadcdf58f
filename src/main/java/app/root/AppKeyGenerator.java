package app.root;

import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Creates random application keys.
 **/
public class AppKeyGenerator {
    /**
     * Generates a random application key.
     ** The key is a 32 character uppercase hex ASCII string.
     *
     * @return the new key, or "INVALID" if no random generator is available
     */
    public static String generateRandomKey() {
        String retval = "";
        int count = 0;
        byte[] keyvalues = new byte[16];
        int tmp;
        boolean randomness = true;
        StringBuffer hexstr = new StringBuffer(32);

        SecureRandom rng;
        try {
            rng = SecureRandom.getInstance("SHA1PRNG");
            rng.nextBytes(keyvalues);
        } catch (NoSuchAlgorithmException exc) {
            randomness = false;
        }

        if (randomness) {

            for (count = 0; count < 16; count++) {
                tmp = (int) (keyvalues[count] & 0x000000ff); // need unsigned
                if (tmp < 16) hexstr.append('0');
                hexstr.append(Integer.toHexString(tmp));
            }
            retval = hexstr.toString();
            retval = retval.toUpperCase();
        }
        if ((retval == null) || (retval.length() == 0)) {
            retval = "INVALID";
            Log.e("SdkPreferences", "unexpected error in getStoredApplicationKey, can't generate key");
            return retval;
        }

        return retval;
    }
}
