/*
 * Fetches a nonce when run: it checks the fields of the given Nonce, builds the request body and
 * headers, sends the GET_NONCE call through the helper's HTTP client and parses the reply into an
 * ApiResponse. Any failure, including a missing field, is logged and leaves the response null, as
 * does a null Nonce. The listener is called in every one of these cases while it is still
 * reachable, so it must accept null.
 */
package app.network;

import com.rsa.mobilesdk.sdk.api.ApiConstants;
import com.rsa.mobilesdk.sdk.api.ApiResponse;
import com.rsa.mobilesdk.sdk.api.model.Nonce;

import java.util.List;
import java.util.Map;

import app.login.nav.AppUtils;
import app.root.SdkLog;

public class NonceTask extends ApiTask<Nonce> {
    public Nonce nonce;

    public NonceTask(Nonce nonce, ResponseListener<Nonce> listener) {
        super(listener);
        this.nonce = nonce;
    }

    @Override
    public void run() {
        ApiResponse<Nonce> response = null;
        if (nonce != null) {
            String url = nonce.getUrl();
            String accessKey = nonce.getAccessKey();
            String tenantId = nonce.getTenantId();
            String androidId = nonce.getAndroidId();
            String packageName = nonce.getPackageName();
            List<String> apkCertificateDigests = nonce.getApkCertificateDigests();
            try {
                // The URL and tenant id are not checked here; a null URL is rejected by callApi,
                // and that error ends in the same catch below.
                if (accessKey == null) {
                    throw new IllegalArgumentException("AccessKey should not be null");
                }
                if (androidId == null) {
                    throw new IllegalArgumentException("Android Id should not be null");
                }
                if (packageName == null) {
                    throw new IllegalArgumentException("PackageName should not be null");
                }
                if (apkCertificateDigests == null) {
                    throw new IllegalArgumentException("apkCertificateDigests should not be null");
                }
                String body = AppUtils.createNonceRequestBody(androidId, packageName, apkCertificateDigests);
                Map<String, String> headerMap = helper.buildHeaders(accessKey, tenantId);
                // The cast assumes the helper's client is an ApiHttpClient. callApi makes up to
                // three attempts before its exception reaches the catch.
                response = AppUtils.parseNonceResponse(((ApiHttpClient) helper.httpClient)
                        .callApi(url, ApiConstants.ApiMethods.GET_NONCE, headerMap, body));
            } catch (Exception e) {
                e.printStackTrace();
                SdkLog.error("ApiManagerHelper", e);
            }
        }
        // The referent is read once into a local, so the null check and the call use the same
        // object even if it is collected in between.
        ResponseListener<Nonce> listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
