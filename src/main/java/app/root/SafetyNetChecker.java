/*
 * Runs a SafetyNet device attestation and turns its result into flags for a weakly held listener.
 * When any of app id, user id or secret is given, startCheck first fetches a server nonce on a
 * two-thread executor, attests with it, and sends the returned JWS token to the server for
 * validation. Otherwise, or after a server failure when fallback is on, it attests with a locally
 * built nonce and inspects the token payload itself. onFailure schedules an exponential retry, and
 * the retry decision comes back through onRetryDecision. hasCredentials, nonceBytes and jwsResult
 * are shared between these callbacks and decide which path each step takes.
 */
package app.root;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.rsa.mobilesdk.sdk.MobileAPI;
import com.rsa.mobilesdk.sdk.api.ApiResponse;
import com.rsa.mobilesdk.sdk.api.model.Nonce;
import com.rsa.mobilesdk.sdk.api.model.ValidateSafetynetRequest;
import com.rsa.mobilesdk.sdk.api.model.ValidateSafetynetResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.network.ApiTask;
import app.network.NonceTask;
import app.network.SafetynetValidationTask;

public class SafetyNetChecker implements b4.g_2<SafetyNetApi.AttestationResponse>,
        b4.f_2, ExponentialBackoff.BackoffCallback {

    /**
     * jwsResult holds the last attestation token, so validateCallback can parse it locally when
     * server validation fails.
     */
    public String apiKey, appId, userId, secret, packageName, jwsResult;
    public List<String> certificateHashes;
    public ExecutorService executor;
    public Context context;
    public SafetyNetClient client;

    /**
     * Held weakly, so the listener may be collected; every delivery checks get() for null first.
     */
    public WeakReference<SafetyNetListener> listenerRef;

    /**
     * Set to false by either callback after a server failure, which sends later attestation
     * responses to local parsing.
     */
    public boolean hasCredentials;
    public boolean fallbackEnabled;
    public final ExponentialBackoff retryHandler;
    /**
     * The decoded server nonce. It is kept so that a retry attests again with the same nonce
     * instead of requesting a new one.
     */
    public byte[] nonceBytes;
    public String deviceIdHash;

    public SafetyNetChecker(Context context, String apiKey, String appId, String userId,
                            boolean fallbackEnabled, String secret, SafetyNetListener listener) {
        this.context = context;
        this.apiKey = apiKey;
        this.appId = appId;
        this.userId = userId;
        this.fallbackEnabled = fallbackEnabled;
        this.secret = secret;
        this.listenerRef = new WeakReference<>(listener);

        if (this.appId != null) this.appId = this.appId.trim();
        if (this.userId != null) this.userId = this.userId.trim();
        if (this.secret != null) this.secret = this.secret.trim();
        // A value that is blank but not null still counts, because trimming "  " gives "", which
        // is not null.
        this.hasCredentials = (this.appId != null || this.userId != null || this.secret != null);

        retryHandler = new ExponentialBackoff(this);
        retryHandler.cancelPending();
        retryHandler.retryCount = 0;

        // The pool has two fixed threads and an unbounded queue. allowCoreThreadTimeOut lets both
        // threads end after 60 seconds idle, so an idle checker holds no threads.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;

        if (hasCredentials) {
            // DEFAULT flags add a trailing line break to the Base64 text, unlike the NO_WRAP used
            // for the certificate hashes. These encoded values, not the raw ones, go into the
            // nonce and validation requests.
            this.userId = (this.userId == null) ? null :
                android.util.Base64.encodeToString(this.userId.getBytes(), android.util.Base64.DEFAULT);


            this.secret = (this.secret == null) ? null :
                android.util.Base64.encodeToString(this.secret.getBytes(), android.util.Base64.DEFAULT);

            // If ANDROID_ID is null, sha256Hex catches the failure and returns null, so
            // deviceIdHash is then null.
            this.deviceIdHash = PhoneNumberHasher.sha256Hex(android.provider.Settings.Secure.getString(
                    this.context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            this.packageName = context.getPackageName();

            // SHA-256 hashes of the app's signing certificates
            ArrayList<String> hashes = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();
            Signature[] signers = null;
            try {
                // API 28 and later read the signers through signingInfo, and older versions use
                // the signatures field. Any lookup failure leaves signers null and the hash list
                // empty.
                if (Build.VERSION.SDK_INT >= 28) {
                    signers = packageManager.getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
                } else {
                    signers = packageManager.getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES).signatures;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (signers != null) {
                for (Signature signature : signers) {
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(signature.toByteArray());
                        // Each entry is the Base64 form of a 32-byte SHA-256 digest, which is 44
                        // characters.
                        hashes.add(Base64.encodeToString(digest.digest(), Base64.NO_WRAP));
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
            }
            this.certificateHashes = hashes;
        }
    }

    public void startCheck() {
        try {
            // Without credentials no server is contacted, and the nonce is 24 random bytes
            // followed by the sample text.
            if (hasCredentials) {
                requestNonce();
            } else {
                attest(buildNonceBytes("Safety Net Sample: " + System.currentTimeMillis()));
            }
        } catch (Exception e) {
            Logger.error("SafetyNetCheck", e);
        }
    }

    /**
     * Handles a non-null attestation response by storing the JWS token. With credentials, the
     * token goes to the server for validation together with the encoded credentials and device
     * hash; without them, the token is parsed locally. A null response is ignored.
     */
    @Override
    public void c(SafetyNetApi.AttestationResponse response) {
        if (response != null) {
            String jwsResult = response.getJwsResult();
            this.jwsResult = jwsResult;
            if (hasCredentials) {
                ValidateSafetynetRequest validateSafetynetRequest =
                        new ValidateSafetynetRequest(appId, userId, secret, deviceIdHash, jwsResult);
                SafetynetValidationTask safetynetValidationTask =
                        new SafetynetValidationTask(validateSafetynetRequest, validateCallback);
                // A shut-down executor drops the task silently, so no validation callback follows.
                if (executor != null && !executor.isShutdown()) {
                    executor.submit(safetynetValidationTask);
                }
            } else {
                parseJwsResponse(jwsResult);
            }
        }
    }

    /**
     * Each failure raises retryCount and replaces any pending retry with message 1420, posted
     * after 500 × 2^(retryCount−1) ms; the fourth failure waits 2^3 × 500 = 4000 ms. The lock
     * serializes changes to retryCount and handler.
     */
    @Override
    public void onFailure(Exception e) {
        if (retryHandler != null) {
            synchronized (retryHandler) {
                retryHandler.retryCount++;
                retryHandler.cancelPending();
                // exponential delay: 500 ms, 1 s, 2 s, ...
                long delay = (long) Math.pow(2.0, Math.max(0, retryHandler.retryCount - 1)) * 500L;
                if (retryHandler.handler == null) {
                    retryHandler.handler = new ExponentialBackoff.RetryHandler(retryHandler);
                }
                retryHandler.handler.sendEmptyMessageDelayed(1420, delay);
            }
        }
    }

    /**
     * On a positive decision, the stored server nonce is reused while credentials are still in
     * use. Otherwise startCheck begins again, and it requests a fresh nonce if credentials remain
     * but none was stored.
     */
    @Override
    public void onRetryDecision(boolean shouldRetry) {
        if (shouldRetry) {
            if (hasCredentials && nonceBytes != null) attest(nonceBytes);
            else startCheck();
        }
    }

    public final void attest(byte[] nonce) {
        try {
            // The client is created once and reused for every retry.
            if (client == null) client = SafetyNet.getClient(context);
            ((b4.j_2) client.attest(nonce, apiKey)).f(this).d(this);
        } catch (Throwable e) {
            Logger.debug("SafetyNetCheck","Exception while creating SafetyNetClient instance");
        }
    }

    /**
     * Handles the server's nonce reply. A null or failed reply clears hasCredentials; with
     * fallback on, the check then attests with a local nonce whose response c parses locally, and
     * with fallback off the check stops. A successful reply that carries no nonce value does
     * nothing.
     */
    public ApiTask.ResponseListener<Nonce> nonceCallback = new ApiTask.ResponseListener<Nonce>() {
        @Override
        public void onResponse(ApiResponse<Nonce> object) {
            if (object == null || !object.isStatus()) {
                hasCredentials = false;
                if (fallbackEnabled) {
                    String nonce = "Safety Net Sample: " + System.currentTimeMillis();
                    byte[] nonceBytes = buildNonceBytes(nonce);
                    attest(nonceBytes);
                }
                return;
            }

            Nonce nonce = object.getResponse();
            if (nonce != null && nonce.getNonce() != null) {
                // The server sends the nonce as Base64. The decoded bytes are stored before
                // attesting so that retries can reuse them.
                SafetyNetChecker.this.nonceBytes = android.util.Base64.decode(nonce.getNonce(), android.util.Base64.DEFAULT);
                attest(nonceBytes);
            }
        }
    };

    /**
     * Handles the server's validation reply. A missing reply clears hasCredentials and, with
     * fallback on, parses the stored token locally.
     */
    public ApiTask.ResponseListener<ValidateSafetynetResponse> validateCallback =
                    new ApiTask.ResponseListener<ValidateSafetynetResponse>() {
        @Override
        public void onResponse(ApiResponse<ValidateSafetynetResponse> object) {
            if ((object == null) || (object.getResponse()) == null) {
                hasCredentials = false;
                if (fallbackEnabled) parseJwsResponse(jwsResult);
                return;
            }

            boolean shouldFlag = false;
            ValidateSafetynetResponse response = object.getResponse();
            int validation = response.getResponseValidation();
            String ctsProfileMatch = response.getCtsProfileMatch();
            String basicIntegrity = response.getBasicIntegrity();
            Boolean[] bits = new Boolean[]{false, false, false, false, false, false};
            // split the validation code into its six low bits, most significant first
            if (validation > 0 && validation <= 63) {
                int index = 0;
                while (validation > 0) {
                    int remainder = validation % 2;
                    if (index <= 5) bits[index] = (remainder == 1);
                    validation = validation / 2;
                    index++;
                }
                Collections.reverse(Arrays.asList(bits));
            }

            if (MobileAPI.ENABLE_LOGS) {
                Logger.debug("SafetyNetCheck", "Bits=" + Arrays.toString(bits));
            }

            // Both fields must read "false", with case and surrounding spaces ignored; a missing
            // field never triggers this. When it matches, the listener gets onEncryptedFlag here
            // and onSecureFlag below.
            if (ctsProfileMatch != null && ctsProfileMatch.trim().equalsIgnoreCase("false") &&
                    basicIntegrity != null && basicIntegrity.trim().equalsIgnoreCase("false")) {
                if (listenerRef != null && listenerRef.get() != null) listenerRef.get().onEncryptedFlag(true);
                shouldFlag = true;
            }

            // basicIntegrity "false" is enough on its own when either of the two lowest validation
            // bits is set, for example validation 1, 2 or 3.
            if (basicIntegrity != null && basicIntegrity.trim().equalsIgnoreCase("false")
                    && (bits[5] || bits[4])) shouldFlag = true;

            if (shouldFlag) {
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onSecureFlag(true);
                }
            }
        }
    };

    /**
     * The token is split on dots, and the middle of its three parts is decoded as URL-safe Base64
     * JSON. Missing fields count as true, so the listener is flagged only when basicIntegrity and
     * ctsProfileMatch are both present and false. Decoding and JSON errors, including non-boolean
     * field values, are only logged.
     */
    public final void parseJwsResponse(String jwsResult) {
        if (jwsResult == null) return;
        try {
            String[] jwtParts = jwsResult.split("\\.");
            if (jwtParts.length == 3) {
                String payload = new String(Base64.decode(jwtParts[1], Base64.URL_SAFE));
                JSONObject attestationData = new JSONObject(payload);
                boolean basicIntegrity = true;
                boolean ctsProfileMatched = true;
                if (attestationData.has("basicIntegrity")) basicIntegrity = attestationData.getBoolean("basicIntegrity");
                if (attestationData.has("ctsProfileMatch")) ctsProfileMatched = attestationData.getBoolean("ctsProfileMatch");
                if (!ctsProfileMatched && !basicIntegrity) {
                    if (listenerRef != null && listenerRef.get() != null) {
                        listenerRef.get().onSecureFlag(true);
                    }
                }
            } else {
                Logger.debug("SafetyNetCheck","The safety net response could not be decoded");
            }
        } catch (Exception e) {
            Logger.debug("SafetyNetCheck","Exception while reading the SafetyNet success response");
        }
    }

    /**
     * Sends the credentials, device hash, package name and certificate hashes to the server, and
     * the reply arrives in nonceCallback. If the executor is shut down, no request is made and no
     * callback follows.
     */
    @SuppressLint("HardwareIds")
    public final void requestNonce() {
        Nonce nonce = new Nonce(appId, userId, secret,
                deviceIdHash, packageName, certificateHashes);
        NonceTask nonceTask = new NonceTask(nonce, nonceCallback);
        if (executor != null && !executor.isShutdown()) {
            executor.submit(nonceTask);
        }
    }

    /**
     * Puts 24 random bytes in front of the text, encoded in the platform charset. "Safety Net
     * Sample: " (19 characters) plus a 13-digit timestamp gives 24 + 19 + 13 = 56 bytes. The
     * random prefix makes each nonce differ even within the same millisecond.
     */
    public final byte[] buildNonceBytes(String nonce) {
        final int NONCE_ENTROPY_LEN = 24;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        byte[] bytesNonce = new byte[NONCE_ENTROPY_LEN];
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(bytesNonce);
        try {
            byteStream.write(bytesNonce);
            byteStream.write(nonce.getBytes());
        } catch (IOException e) {
            return null;
        }
        return byteStream.toByteArray();
    }
}
