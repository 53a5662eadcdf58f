// Stand-in for the device-data SDK's Verify Apps results (com.rsa.mobilesdk.sdk.verifyapps.VerifyAppsApi), which no
// registry serves. status is false when the check could not be made.
package com.rsa.mobilesdk.sdk.verifyapps;

import java.util.List;

public final class VerifyAppsApi {

    public interface OnCompleteListener<T> {
        void onComplete(T response);
    }

    public static final class VerifyAppsResponse {
        private final boolean status;
        private final boolean verifyAppsEnabled;

        public VerifyAppsResponse(boolean status, boolean verifyAppsEnabled) {
            this.status = status;
            this.verifyAppsEnabled = verifyAppsEnabled;
        }

        public boolean getStatus() {
            return status;
        }

        public boolean isVerifyAppsEnabled() {
            return verifyAppsEnabled;
        }
    }

    public static final class HarmfulAppsResponse {
        private final boolean status;
        private final List<String> harmfulAppsList;

        /** harmfulAppsList: package names of the harmful apps found (null when status is false). */
        public HarmfulAppsResponse(boolean status, List<String> harmfulAppsList) {
            this.status = status;
            this.harmfulAppsList = harmfulAppsList;
        }

        public boolean getStatus() {
            return status;
        }

        public List<String> getHarmfulAppsList() {
            return harmfulAppsList;
        }
    }

    private VerifyAppsApi() {
    }
}
