// Stand-in for the device-data SDK's collection result (com.rsa.mobilesdk.sdk.CollectionModuleResponse), which no
// registry serves: the wrapped key and IV (null when the payload is not encrypted) and the payload.
package com.rsa.mobilesdk.sdk;

public final class CollectionModuleResponse {
    public final String encryptedKey;
    public final String iv;
    public final String data;

    public CollectionModuleResponse(String encryptedKey, String iv, String data) {
        this.encryptedKey = encryptedKey;
        this.iv = iv;
        this.data = data;
    }
}
