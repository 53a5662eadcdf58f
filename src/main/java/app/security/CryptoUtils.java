/*
 * Encrypts a string with a freshly generated AES key and a random 16-byte IV, using the caller's
 * cipher transformation. It returns the key, ciphertext and IV as unwrapped Base64 strings in an
 * EncryptedResult. Each call makes a new key, so a result can only be decrypted with the key it
 * carries. ALLOWED_TRANSFORMATIONS holds nine AES mode and padding combinations, filled in by the
 * static block.
 */
package app.security;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class CryptoUtils {
    public static Set<String> ALLOWED_TRANSFORMATIONS = new HashSet<>();

    /**
     * NO_WRAP keeps the output on one line, with no line breaks.
     */
    public static String toBase64(final byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static EncryptedResult encrypt(final String data, final String transformation)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
                   BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKey secretKey;
        try {
            // With no explicit init, KeyGenerator uses the provider's default AES key size.
            secretKey = KeyGenerator.getInstance("AES").generateKey();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            secretKey = null;
        }

        byte[] IV;
        byte[] cipherText;

        final byte[] kDeviceInfo = DeviceFingerprint.DEVICE_ID_BYTES;

        final SecureRandom randomGenerator = new SecureRandom();
        IV = new byte[16];
        randomGenerator.nextBytes(IV);
        // getBytes() with no argument encodes with the platform default charset.
        final byte[] plainTextBytes = data.getBytes();

        final IvParameterSpec ivSpec = new IvParameterSpec(IV);
        final Cipher cipher = Cipher.getInstance(transformation);
        // With "AES/CBC/NoPadding", doFinal throws IllegalBlockSizeException unless the data
        // length is a multiple of 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        // The IV is read back from the cipher, so the result holds exactly the IV the cipher used.
        IV = cipher.getIV();
        cipherText = cipher.doFinal(plainTextBytes);
        return new EncryptedResult(toBase64(secretKey.getEncoded()),
                toBase64(cipherText), toBase64(IV));
    }

    /**
     * Carries the Base64 key, ciphertext and IV; the no-argument constructor leaves all three
     * null.
     */
    public static class EncryptedResult {
        public String key;
        public String data;
        public String iv;

        public EncryptedResult() {
        }

        public EncryptedResult(final String key, final String data, final String iv) {
            this.key = key;
            this.data = data;
            this.iv = iv;
        }
    }

    static {
        ALLOWED_TRANSFORMATIONS.add("AES/CBC/ISO10126Padding");
        ALLOWED_TRANSFORMATIONS.add("AES/CBC/NoPadding");
        ALLOWED_TRANSFORMATIONS.add("AES/CBC/PKCS5Padding");
        ALLOWED_TRANSFORMATIONS.add("AES/CFB/ISO10126Padding");
        ALLOWED_TRANSFORMATIONS.add("AES/CFB/NoPadding");
        ALLOWED_TRANSFORMATIONS.add("AES/CFB/PKCS5Padding");
        ALLOWED_TRANSFORMATIONS.add("AES/CTR/ISO10126Padding");
        ALLOWED_TRANSFORMATIONS.add("AES/CTR/NoPadding");
        ALLOWED_TRANSFORMATIONS.add("AES/CTR/PKCS5Padding");

    }
}
