// Stand-in for the device-data SDK's collection callback (com.rsa.mobilesdk.sdk.CollectionModuleCallback), which no
// registry serves.
package com.rsa.mobilesdk.sdk;

public interface CollectionModuleCallback {
    void onSuccess(CollectionModuleResponse response);

    void onFailure(Exception e);
}
