// Stand-in for the device-data SDK's Verify Apps client (com.rsa.mobilesdk.sdk.verifyapps.IVerifyApps), which no
// registry serves.
package com.rsa.mobilesdk.sdk.verifyapps;

public interface IVerifyApps {
    void isVerifyAppsEnabled(VerifyAppsApi.OnCompleteListener<VerifyAppsApi.VerifyAppsResponse> listener);

    void listHarmfulApps(VerifyAppsApi.OnCompleteListener<VerifyAppsApi.HarmfulAppsResponse> listener);
}
