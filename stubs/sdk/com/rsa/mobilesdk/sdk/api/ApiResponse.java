// Stand-in for the device-data SDK's API result (com.rsa.mobilesdk.sdk.api.ApiResponse), which no registry serves.
package com.rsa.mobilesdk.sdk.api;

public class ApiResponse<T> {
    private boolean status;
    private int statusCode;
    private String statusDescription;
    private T response;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
