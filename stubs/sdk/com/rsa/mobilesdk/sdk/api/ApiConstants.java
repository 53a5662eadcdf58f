// Stand-in for the device-data SDK's API constants (com.rsa.mobilesdk.sdk.api.ApiConstants), which no registry serves.
package com.rsa.mobilesdk.sdk.api;

public final class ApiConstants {

    /** Server calls: the path appended to the configured URL, and the HTTP method. */
    public enum ApiMethods {
        GET_NONCE("nonce", "POST"),
        VALIDATE_SAFETYNET_RESPONSE("safetynet/validate", "POST");

        private final String methodName;
        private final String methodType;

        ApiMethods(String methodName, String methodType) {
            this.methodName = methodName;
            this.methodType = methodType;
        }

        public String getMethodName() {
            return methodName;
        }

        public String getMethodType() {
            return methodType;
        }
    }

    /** Results the SDK sets itself when a server answer cannot be used. */
    public enum InternalMessages {
        STATUS_NOT_AVAILABLE(-1, "The response has no status"),
        INVALID_JSON(-2, "The response is not valid JSON"),
        NONCE_NOT_AVAILABLE(-3, "The response has no nonce");

        public final int code;
        public final String message;

        InternalMessages(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private ApiConstants() {
    }
}
