/*
 * Builds a collection payload from a request and hands it to a weakly held callback, optionally
 * encrypted first. run turns the secure flag and parameter map into a payload string. When
 * request.encryptionEnabled is set, it encrypts the payload with CryptoUtils, wraps the returned
 * symmetric key with RsaCipher using the request's public key, and packages the wrapped key, IV
 * and ciphertext. Otherwise key and IV are null and the plain payload is sent. The listed checked
 * exceptions and IllegalArgumentException are routed to onFailure instead.
 */
package app.root;

import com.rsa.mobilesdk.sdk.CollectionModuleCallback;
import com.rsa.mobilesdk.sdk.CollectionModuleResponse;

import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import app.security.CryptoUtils;
import app.security.RsaCipher;

public class CollectionTask implements Runnable {

    public final CollectionRequest request;

    public final boolean secureFlag;

    /**
     * Raw map passed unchanged to buildPayload; its expected keys and value types are decided
     * there.
     */
    public final HashMap params;

    public CollectionTask(CollectionRequest request, boolean secureFlag, HashMap params) {
        this.request = request;
        this.secureFlag = secureFlag;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            String response = request.buildPayload(secureFlag, params);
            CollectionModuleResponse cmr;
            if(request.encryptionEnabled) {
                CryptoUtils.EncryptedResult result = CryptoUtils.encrypt(response, request.encryptionParams);
                String symmetricKey = result.key;
                String encryptedData = result.data;
                String initVector = result.iv;
                RsaCipher rsaCipher = new RsaCipher(request.publicKey, request.publicKeyParams);
                // Only the symmetric key goes through the public-key cipher, so the receiver needs
                // the matching private key to unwrap it before decrypting the data with the IV.
                String encryptedSymmetricKey = rsaCipher.encrypt(symmetricKey, request.keyEncryptionParams);

                cmr = new CollectionModuleResponse(encryptedSymmetricKey, initVector, encryptedData);
            }
            else {
                cmr = new CollectionModuleResponse(null, null, response);
            }

            WeakReference<CollectionModuleCallback> callbackRef = request.callbackRef;
            // The callback is held weakly; if it has been collected, the result is dropped without
            // any signal.
            CollectionModuleCallback callback = callbackRef != null ? callbackRef.get() : null;
            if (callback != null) {
                callback.onSuccess(cmr);
            }
        } catch (JSONException | InvalidKeyException | BadPaddingException | NoSuchAlgorithmException |
                 IllegalBlockSizeException | NoSuchPaddingException | InvalidAlgorithmParameterException |
                 IllegalArgumentException e) {
            // Other runtime exceptions are not caught here and propagate out of run.
            WeakReference<CollectionModuleCallback> callbackRef = request.callbackRef;
            CollectionModuleCallback callback = callbackRef != null ? callbackRef.get() : null;
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }
}
