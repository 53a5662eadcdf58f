/*
 * Validates a SafetyNet attestation when run: it checks the request fields, sends the device id
 * and the JWS response as a JSON body to the VALIDATE_SAFETYNET_RESPONSE API through the helper's
 * HTTP client, and parses the reply. A null request, a missing field or any failure, including a
 * network error after the retries, leaves the response null after logging. The listener gets the
 * response, or null, when it is still reachable.
 */
package app.network;

import com.rsa.mobilesdk.sdk.api.ApiConstants;
import com.rsa.mobilesdk.sdk.api.ApiResponse;
import com.rsa.mobilesdk.sdk.api.model.ValidateSafetynetRequest;
import com.rsa.mobilesdk.sdk.api.model.ValidateSafetynetResponse;

import java.util.Map;

import app.login.nav.AppUtils;
import app.root.SdkLog;

import org.json.JSONObject;

public class SafetynetValidationTask extends  ApiTask<ValidateSafetynetResponse>{
    public ValidateSafetynetRequest request;

    public SafetynetValidationTask(ValidateSafetynetRequest request,
                                   ResponseListener<ValidateSafetynetResponse> listener) {
        super(listener);
        this.request = request;
    }

    @Override
    public void run() {
        ApiResponse<ValidateSafetynetResponse> response = null;
        if (request != null) {
            String url = request.getUrl();
            String accessKey = request.getAccessKey();
            // The tenant id is passed on to the header builder without a null check, unlike the
            // fields checked below.
            String tenantID = request.getTenantID();
            String androidId = request.getAndroidId();
            String jwsResponse = request.getJwsResponse();
            try {
                if (accessKey == null) {
                    throw new IllegalArgumentException("AccessKey should not be null");
                }
                if (androidId == null) {
                    throw new IllegalArgumentException("Android Id should not be null");
                }
                if (jwsResponse == null) {
                    throw new IllegalArgumentException("JWS response should not be null");
                }
                // The body has exactly these two keys, for example
                // {"androidId":"a1","jwsResponse":"x.y.z"}. JSONObject.put can throw a checked
                // JSONException, which the catch below also handles.
                JSONObject object = new JSONObject();
                object.put("androidId", androidId);
                object.put("jwsResponse", jwsResponse);
                String body = object.toString();
                Map<String, String> headerMap = helper.buildHeaders(accessKey, tenantID);
                // callApi joins the URL with the method name and makes up to three attempts before
                // rethrowing.
                response = AppUtils.parseValidateSafetynetResponse(((ApiHttpClient) helper.httpClient)
                        .callApi(url, ApiConstants.ApiMethods.VALIDATE_SAFETYNET_RESPONSE, headerMap, body));
            } catch (Exception e) {
                e.printStackTrace();
                SdkLog.error("ApiManagerHelper", e);
            }
        }
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onResponse(response);
        }
    }
}
