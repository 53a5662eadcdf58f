/*
 * Encrypts Base64-encoded data with an RSA public key given as Base64 X.509 text, with or without
 * PEM header lines. The key size and transformation are fixed at construction. Input too long for
 * one RSA block is split into chunks of the key size in bytes minus the padding overhead. Each
 * chunk is encrypted separately, and the ciphertexts are joined and returned as Base64. KEY_SIZES
 * and PADDING_MODES hold four key sizes and four transformation names.
 */
package app.security;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaCipher {

    public static Set<Integer> KEY_SIZES = new HashSet<>();
    public static Set<String> PADDING_MODES = new HashSet<>();

    static {
        KEY_SIZES.add(1024);
        KEY_SIZES.add(2048);
        KEY_SIZES.add(3072);
        KEY_SIZES.add(4096);

        PADDING_MODES.add("RSA/NONE/PKCS1Padding");
        PADDING_MODES.add("RSA/NONE/OAEPPadding");
        PADDING_MODES.add("RSA/ECB/PKCS1Padding");
        PADDING_MODES.add("RSA/ECB/OAEPPadding");
    }

    /**
     * These defaults are replaced by the values passed to the constructor.
     */
    public int keySize = 1024;
    public String transformation = "RSA/NONE/PKCS1Padding";

    public RsaCipher(int keySize, String transformation) {
        final byte[] kDeviceInfo = DeviceFingerprint.DEVICE_ID_BYTES;
        this.keySize = keySize;
        this.transformation = transformation;
    }

    /**
     * Returns a new array holding b1 followed by b2, leaving both inputs unchanged. Example: two
     * 128-byte blocks give 256 bytes.
     */
    public final byte[] concat(byte[] b1, byte[] b2) {
        int totalLen = b1.length + b2.length;
        byte b[] = new byte[totalLen];
        for (int i = 0; i < b1.length; i++)
            b[i] = b1[i];
        for (int i = 0; i < b2.length; i++)
            b[i + b1.length] = b2[i];
        return b;
    }

    public String encrypt(String data, String publicKeyStr)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        PublicKey pub = null;
        try {
            // Strips the PEM begin and end lines so only the Base64 body is decoded.
            if (publicKeyStr.contains("-----BEGIN PUBLIC KEY-----")
                    || publicKeyStr.contains("-----END PUBLIC KEY-----")) {
                publicKeyStr = publicKeyStr.replace("-----BEGIN PUBLIC KEY-----", "");
                publicKeyStr = publicKeyStr.replace("-----END PUBLIC KEY-----", "");
            }
            final byte[] decoded = Base64.decode(publicKeyStr, Base64.DEFAULT);
            final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            pub = keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            // Key-spec errors are rethrown as InvalidKeyException to fit the declared exceptions.
            throw new InvalidKeyException(e);
        }
        final Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, pub);

        // data must be Base64 text; its decoded bytes are what gets encrypted.
        byte[] plaintext = Base64.decode(data, Base64.DEFAULT);
        byte[] result;

        int keysize = this.keySize;
        // Per-block overhead is 42 bytes for OAEP, 11 for PKCS1 and 0 otherwise, with OAEP tested
        // first. Example: keySize 2048 with "RSA/ECB/OAEPPadding" gives 256 - 42 = 214 bytes per
        // chunk.
        int paddingSubtrahend = transformation.contains("OAEP") ? 42
                : transformation.contains("PKCS1") ? 11 : 0;
        // chunkSize comes from the keySize field, not from the key itself. The field must match
        // the key's real size, or a chunk can be too large for doFinal.
        int chunkSize = keysize / 8 - paddingSubtrahend;

        // Input longer than one RSA block is encrypted block by block and the results are joined
        if (plaintext.length > chunkSize) {
            result = new byte[0];
            byte[] buffer = new byte[
                    plaintext.length > chunkSize ? chunkSize : plaintext.length
                    ];
            int cursor = 0;

            // Example: 300 bytes with keySize 1024 and PKCS1 gives chunkSize 117. At i = 117 and
            // 234 a full buffer is encrypted, and at 234 a 66-byte buffer is started. The final
            // doFinal encrypts that buffer, giving three 128-byte blocks, 384 bytes in all.
            for (int i = 0; i < plaintext.length; i++) {
                if (i > 0 && i % chunkSize == 0) {
                    // doFinal returns the cipher to its initialized state, so the same cipher can
                    // encrypt the next chunk.
                    result = concat(result, cipher.doFinal(buffer));
                    buffer = new byte[
                            i + chunkSize > plaintext.length
                                    ? plaintext.length - i
                                    : chunkSize
                            ];
                    cursor = 0;
                }
                buffer[cursor++] = plaintext[i];
            }

            result = concat(result, cipher.doFinal(buffer));
        } else {
            result = cipher.doFinal(plaintext);
        }

        // DEFAULT inserts line breaks in long output, unlike the NO_WRAP encoding used by
        // CryptoUtils.
        return Base64.encodeToString(result, Base64.DEFAULT);
    }
}
