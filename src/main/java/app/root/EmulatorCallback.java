/*
 * Receives results of the background emulator checks, the advertising-ID lookup and related flags.
 */
package app.root;

public interface EmulatorCallback {
    void onEmulatorResult(Boolean[] result);
    void onDetectionLog(String logs);
    void onSecureFlag(boolean secureFlag);
    void onAdvertisingId(String id);
    void onEncryptedFlag(boolean encryptedFlag);
    void onEmulatorDetails(Boolean[] result);
}
