/*
 * Holds the settings that the DeviceDataCollector constructor reads, either into its own final
 * fields or onto the CollectionRequest it creates. It is a plain mutable set of public fields with
 * no checks, so callers assign fields directly before passing the object in. Ints left unset stay
 * 0, booleans stay false unless a default is given here, and strings stay null.
 */
package app.root;

public class CollectDeviceDataBuilder {
    public boolean useSafetyNet;
    public boolean useSafetyNetVerifyApps;
    public String safetyNetApiKey;
    public String safetyNetServerValidationUrl;
    public String safetyNetServerValidationAccessKey;
    public String tenantId;
    public boolean safetyNetServerValidationFallback;
    public String screenSize;
    public int locationTimeout;
    public int locationSilentPeriod;
    public int locationBestAgeMinutes;
    public int locationMaxAgeDays;
    public int locationMaxAccuracy;
    public int safetyNetPollTime;
    public int safetyNetPollInterval;
    /**
     * Value 2 makes collectDeviceData and buildPayload refresh battery info first. It is also
     * passed to the CollectionRequest constructor.
     */
    public int configuration = 0;
    public boolean useNativeRootDetection = false;
    /**
     * When true, a non-empty line-1 phone number is stored as its SHA-256 hex digest. A null or
     * empty number is stored unchanged either way.
     */
    public boolean hashPhoneNumber;
    /**
     * This flag, publicKey, publicKeySize and the two transformation strings are copied straight
     * onto the CollectionRequest; the collector keeps none of them itself.
     */
    public boolean enablePayloadEncryption = false;
    public String publicKey;
    public int publicKeySize;
    public String publicKeyTransformation;
    public String secretKeyTransformation;
    public boolean enableRootDetectionLogging = false;
    /**
     * Defaults to true, but sensor sampling also needs the request to end up with a sensor buffer.
     */
    public boolean enableSensorData = true;
    /**
     * Passed unchanged to SensorRegistrar; it is 0 if never set.
     */
    public int sensorSamplingInterval;

    @Override
    public String toString() {
        // Prints every field, configuration first, and wraps string fields in single quotes; a
        // null string shows as 'null'.
        return "CollectDeviceDataBuilder:{" +
                "configuration=" + configuration +
                ", useSafetyNet=" + useSafetyNet +
                ", useSafetyNetVerifyApps=" + useSafetyNetVerifyApps +
                ", safetyNetServerValidationUrl='" + safetyNetServerValidationUrl + '\'' +
                ", safetyNetServerValidationAccessKey='" + safetyNetServerValidationAccessKey + '\'' +
                ", safetyNetServerValidationFallback=" + safetyNetServerValidationFallback +
                ", tenantId='" + tenantId + '\'' +
                ", useNativeRootDetection=" + useNativeRootDetection +
                ", safetyNetApiKey='" + safetyNetApiKey + '\'' +
                ", hashPhoneNumber=" + hashPhoneNumber +
                ", safetyNetPollTime=" + safetyNetPollTime +
                ", safetyNetPollInterval=" + safetyNetPollInterval +
                ", screenSize='" + screenSize + '\'' +
                ", locationTimeout=" + locationTimeout +
                ", locationSilentPeriod=" + locationSilentPeriod +
                ", locationBestAgeMinutes=" + locationBestAgeMinutes +
                ", locationMaxAgeDays=" + locationMaxAgeDays +
                ", locationMaxAccuracy=" + locationMaxAccuracy +
                ", enablePayloadEncryption=" + enablePayloadEncryption +
                ", publicKey='" + publicKey + '\'' +
                ", publicKeySize=" + publicKeySize +
                ", publicKeyTransformation='" + publicKeyTransformation + '\'' +
                ", secretKeyTransformation='" + secretKeyTransformation + '\'' +
                ", enableRootDetectionLogging=" + enableRootDetectionLogging +
                ", enableSensorData=" + enableSensorData +
                ", sensorSamplingInterval=" + sensorSamplingInterval +
                '}';
    }
}
