// Stand-in for the device-data SDK's attestation check request (com.rsa.mobilesdk.sdk.api.model.ValidateSafetynetRequest),
// which no registry serves.
package com.rsa.mobilesdk.sdk.api.model;

public class ValidateSafetynetRequest {
    private final String url;
    private final String accessKey;
    private final String tenantID;
    private final String androidId;
    private final String jwsResponse;

    public ValidateSafetynetRequest(String url, String accessKey, String tenantID, String androidId, String jwsResponse) {
        this.url = url;
        this.accessKey = accessKey;
        this.tenantID = tenantID;
        this.androidId = androidId;
        this.jwsResponse = jwsResponse;
    }

    public String getUrl() {
        return url;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getTenantID() {
        return tenantID;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getJwsResponse() {
        return jwsResponse;
    }
}
