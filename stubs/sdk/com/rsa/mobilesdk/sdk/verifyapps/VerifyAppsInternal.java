// Stand-in for the device-data SDK's Verify Apps client (com.rsa.mobilesdk.sdk.verifyapps.VerifyAppsInternal), which
// no registry serves. It asks Google Play services' SafetyNet (from the registry) and reports the answer; where Play
// services are missing the answer has status false.
package com.rsa.mobilesdk.sdk.verifyapps;

import android.content.Context;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;

import java.util.ArrayList;
import java.util.List;

public final class VerifyAppsInternal implements IVerifyApps {
    private final SafetyNetClient client;

    private VerifyAppsInternal(Context context) {
        this.client = SafetyNet.getClient(context.getApplicationContext());
    }

    public static IVerifyApps getInstance(Context context) {
        return new VerifyAppsInternal(context);
    }

    @Override
    public void isVerifyAppsEnabled(VerifyAppsApi.OnCompleteListener<VerifyAppsApi.VerifyAppsResponse> listener) {
        client.isVerifyAppsEnabled().addOnCompleteListener(task -> listener.onComplete(task.isSuccessful()
                ? new VerifyAppsApi.VerifyAppsResponse(true, task.getResult().isVerifyAppsEnabled())
                : new VerifyAppsApi.VerifyAppsResponse(false, false)));
    }

    @Override
    public void listHarmfulApps(VerifyAppsApi.OnCompleteListener<VerifyAppsApi.HarmfulAppsResponse> listener) {
        client.listHarmfulApps().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                listener.onComplete(new VerifyAppsApi.HarmfulAppsResponse(false, null));
                return;
            }
            List<String> packages = new ArrayList<>();
            for (HarmfulAppsData app : task.getResult().getHarmfulAppsList()) {
                packages.add(app.apkPackageName);
            }
            listener.onComplete(new VerifyAppsApi.HarmfulAppsResponse(true, packages));
        });
    }
}
