// Stand-in for the device-data SDK's attestation check result (com.rsa.mobilesdk.sdk.api.model.ValidateSafetynetResponse),
// which no registry serves.
package com.rsa.mobilesdk.sdk.api.model;

public class ValidateSafetynetResponse {
    private final int responseValidation;
    private final String ctsProfileMatch;
    private final String basicIntegrity;

    public ValidateSafetynetResponse(int responseValidation, String ctsProfileMatch, String basicIntegrity) {
        this.responseValidation = responseValidation;
        this.ctsProfileMatch = ctsProfileMatch;
        this.basicIntegrity = basicIntegrity;
    }

    public int getResponseValidation() {
        return responseValidation;
    }

    public String getCtsProfileMatch() {
        return ctsProfileMatch;
    }

    public String getBasicIntegrity() {
        return basicIntegrity;
    }
}
