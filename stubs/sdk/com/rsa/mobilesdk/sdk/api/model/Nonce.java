// Stand-in for the device-data SDK's nonce request / result (com.rsa.mobilesdk.sdk.api.model.Nonce), which no registry
// serves. The request form carries where and how to ask; the result form carries the nonce the server issued.
package com.rsa.mobilesdk.sdk.api.model;

import java.util.List;

public class Nonce {
    private String url;
    private String accessKey;
    private String tenantId;
    private String androidId;
    private String packageName;
    private List<String> apkCertificateDigests;
    private String nonce;

    public Nonce(String nonce) {
        this.nonce = nonce;
    }

    public Nonce(String url, String accessKey, String tenantId, String androidId, String packageName,
                 List<String> apkCertificateDigests) {
        this.url = url;
        this.accessKey = accessKey;
        this.tenantId = tenantId;
        this.androidId = androidId;
        this.packageName = packageName;
        this.apkCertificateDigests = apkCertificateDigests;
    }

    public String getUrl() {
        return url;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getApkCertificateDigests() {
        return apkCertificateDigests;
    }

    public String getNonce() {
        return nonce;
    }
}
