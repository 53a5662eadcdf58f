/*
 * Gathers device attributes (identifiers, phone data, battery, system, locale, network address)
 * into one shared CollectionRequest, and starts the root, hook, SafetyNet, verify-apps and sensor
 * checks that also write into it. The constructor copies the builder settings, then creates the
 * request, the root detector, the utility task and, when possible, a sensor registrar.
 * collectDeviceInfo and collectSystemInfo fill the request. collectDeviceData hands it to a
 * background task, while buildPayload turns it into a JSON string. releaseResources shuts down
 * each helper and nulls deviceInfo, after which both entry points throw IllegalStateException.
 */
package app.root;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import compat.ResourceAccess;
import app.lifecycle.AppStateMonitor;
import app.lifecycle.AppStateOwner;
import playservices.PlayServicesAvailability;
import app.sensor.SampleBufferImpl;
import app.sensor.SensorDataThread;
import app.sensor.SensorRegistrar;
import app.sensor.SensorType;

import com.rsa.mobilesdk.sdk.CollectionModuleCallback;
import com.rsa.mobilesdk.sdk.verifyapps.IVerifyApps;
import com.rsa.mobilesdk.sdk.verifyapps.VerifyAppsApi;
import com.rsa.mobilesdk.sdk.verifyapps.VerifyAppsInternal;

import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Most helper fields are public and non-final. releaseResources reaches into their executors,
 * handlers and listeners directly.
 */
public class DeviceDataCollector {

    /**
     * Order matters here: deviceInfo must exist before RootDetector and UtilityTask are built,
     * because both receive it. The sensor registrar is attempted only after the sensor buffer
     * step, and it is skipped when no buffer was made.
     */
    public DeviceDataCollector(Context context,
                               CollectDeviceDataBuilder builder,
                               boolean useNativeRootDetection) {

        // Clear any held resources before setup
        releaseResources();

        this.context = context;

        // Copy builder settings
        configuration = builder.configuration;
        useSafetyNet = builder.useSafetyNet;
        useSafetyNetVerifyApps = builder.useSafetyNetVerifyApps;
        safetyNetApiKey = builder.safetyNetApiKey;
        safetyNetServerValidationUrl = builder.safetyNetServerValidationUrl;
        safetyNetServerValidationAccessKey =
                builder.safetyNetServerValidationAccessKey;
        safetyNetServerValidationFallback =
                builder.safetyNetServerValidationFallback;
        tenantId = builder.tenantId;
        hashPhoneNumber = builder.hashPhoneNumber;
        screenSize = builder.screenSize;
        locationTimeout = builder.locationTimeout;
        locationSilentPeriod = builder.locationSilentPeriod;
        locationBestAgeMinutes = builder.locationBestAgeMinutes;
        locationMaxAgeDays = builder.locationMaxAgeDays;
        locationMaxAccuracy = builder.locationMaxAccuracy;

        // Used later for the device id, subscriber id and phone number lookups in
        // collectDeviceInfo.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);


        // Initialize device info
        deviceInfo = new CollectionRequest(configuration);
        // The encryption settings are stored on the request, not on this collector.
        deviceInfo.enablePayloadEncryption = builder.enablePayloadEncryption;
        deviceInfo.publicKey = builder.publicKey;
        deviceInfo.publicKeySize = builder.publicKeySize;
        deviceInfo.publicKeyTransformation = builder.publicKeyTransformation;
        deviceInfo.secretKeyTransformation = builder.secretKeyTransformation;

        deviceInfo.enableSensorData = builder.enableSensorData;

        // The buffer is built only when sensors are enabled and the request's
        // sensorDataCollectionType is 2. Otherwise sensorBuffer is left as the request set it.
        if (deviceInfo.enableSensorData && deviceInfo.sensorDataCollectionType == 2) {
            try {
                // LinkedHashMap keeps SensorType declaration order, with Android sensor type ints
                // as keys and UNKNOWN left out. If two types share an androidType, the later one
                // replaces the earlier.
                Map<Integer, SensorType> map = new LinkedHashMap<>();

                for (SensorType sensorType : SensorType.values()) {
                    if (sensorType != SensorType.UNKNOWN) {
                        map.put(sensorType.androidType, sensorType);
                    }
                }
                deviceInfo.sensorBuffer = new SampleBufferImpl(map);
            } catch (IllegalArgumentException e) {
                // On failure the error is logged and sensorBuffer is not assigned here, so the
                // registrar block below sees whatever the request already held.
                SdkLog.error("DeviceInfo", e);
            }
        }

        // Initialize root detection helper
        rootDetector = new RootDetector(context, useNativeRootDetection,
                builder.enableRootDetectionLogging, deviceInfo);

        // Initialize utilities helper
        genericUtilityTask = new UtilityTask(context, deviceInfo, useNativeRootDetection,
                builder.enableRootDetectionLogging);

        // Tests the builder flag instead of deviceInfo.enableSensorData; both were given the same
        // value above.
        if (builder.enableSensorData && deviceInfo.sensorBuffer != null) {
            try {
                SensorManager sensorManager =
                        (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                SensorDataThread processor =
                        new SensorDataThread(deviceInfo.sensorBuffer);
                AppStateOwner owner = AppStateMonitor.getInstance(context);
                // A missing sensor service or lifecycle owner is turned into an exception. The
                // catch below logs it and sensorCollector stays null.
                if (sensorManager == null || owner == null) {
                    throw new IllegalArgumentException("RsaSensorManager: Dependency shouldn't be null");
                }
                sensorCollector = new SensorRegistrar(sensorManager, processor,
                        owner, builder.sensorSamplingInterval);
            } catch (IllegalArgumentException | IllegalStateException e) {
                SdkLog.error("CollectDeviceData", e);
            }
        }
    }

    // Used internally
    public RootDetector rootDetector;
    /**
     * Created only in collectDeviceInfo, and only when Play services are available and
     * useSafetyNet is set.
     */
    public SafetyNetChecker safetyNetChecker;
    public UtilityTask genericUtilityTask;
    /**
     * This class never creates one; it only stops and clears it in releaseResources.
     */
    public RsaCollectionManager dataManager;
    /**
     * Set in collectDeviceInfo when verify-apps checks are enabled. Both listeners below go
     * through it.
     */
    public IVerifyApps verifyAppsClient;

    // Context for SDK operation
    public final Context context;
    public final int configuration;
    public final boolean useSafetyNet;
    public final boolean useSafetyNetVerifyApps;
    public final String safetyNetApiKey;
    public final String safetyNetServerValidationUrl;
    public final String safetyNetServerValidationAccessKey;
    public final String tenantId;
    public final boolean safetyNetServerValidationFallback;

    // Device data
    public volatile CollectionRequest deviceInfo;
    public final TelephonyManager telephonyManager;
    public final boolean hashPhoneNumber;
    public final String screenSize;

    // Location data
    public final int locationTimeout;
    public final int locationSilentPeriod;
    public final int locationBestAgeMinutes;
    public final int locationMaxAgeDays;
    public final int locationMaxAccuracy;

    // Sensor data
    public SensorRegistrar sensorCollector;

    // SafetyNet Verify Apps callbacks
    public final VerifyAppsApi.OnCompleteListener<VerifyAppsApi.VerifyAppsResponse> verifyAppsListener =
            new VerifyAppsApi.OnCompleteListener<VerifyAppsApi.VerifyAppsResponse>() {
                @Override
                public void onComplete(VerifyAppsApi.VerifyAppsResponse verifyAppsResponse) {

                    // First step of the verify-apps chain. Only a successful response with the
                    // setting enabled leads to a harmful-apps query, whose answer arrives in
                    // harmfulAppsListener. Any other outcome ends the chain with no change.
                    if(verifyAppsResponse != null && verifyAppsResponse.getStatus() && verifyAppsResponse.isVerifyAppsEnabled()){
                        // harmfulAppsListener is initialized after this field. It is read only
                        // when the callback runs, which happens after construction.
                        if(verifyAppsClient != null && harmfulAppsListener != null) {
                            verifyAppsClient.listHarmfulApps(harmfulAppsListener);
                        }
                    }
                }
    };

    public final VerifyAppsApi.OnCompleteListener<VerifyAppsApi.HarmfulAppsResponse> harmfulAppsListener =
            new VerifyAppsApi.OnCompleteListener<VerifyAppsApi.HarmfulAppsResponse>() {

                @Override
                public void onComplete(VerifyAppsApi.HarmfulAppsResponse harmfulAppsResponse) {

                    // Only a successful response with a non-null list is used. An empty list
                    // leaves rootChecks untouched.
                    if(harmfulAppsResponse != null && harmfulAppsResponse.getStatus() && harmfulAppsResponse.getHarmfulAppsList() != null){
                        if (deviceInfo == null) return;
                        // A local copy, so a concurrent releaseResources nulling the field cannot
                        // fail the writes below.
                        CollectionRequest request = deviceInfo;
                        if (harmfulAppsResponse.getHarmfulAppsList().size() > 0) {
                            // The last root check entry marks harmful apps
                            Boolean[] rootChecks = request.rootChecks;
                            if (rootChecks != null && rootChecks.length > 0) {
                                // For example, a 10-element array gets index 9 set to TRUE. A null
                                // or empty array is skipped.
                                rootChecks[rootChecks.length - 1] = Boolean.TRUE;
                            }
                        }
                    }
                }
    };

    /**
     * Shuts down the helpers in a fixed order: SafetyNet, verify-apps, root detector, sensors,
     * utility task, data manager, then deviceInfo. Each reference is nulled, so a repeat call does
     * nothing more. Executors use shutdown(), which lets already submitted tasks finish instead of
     * interrupting them.
     */
    public void releaseResources() {
        if (safetyNetChecker != null) {
            try {
                SdkLog.debug("SafetyNetCheck", "releaseResources()");
                if(safetyNetChecker.retryHandler!=null) {
                    safetyNetChecker.retryHandler.listener = null;
                    safetyNetChecker.retryHandler.stop();
                    safetyNetChecker.retryHandler.handler = null;
                }
                if (safetyNetChecker.executor != null && !safetyNetChecker.executor.isShutdown()) {
                    safetyNetChecker.executor.shutdown();
                }
            } catch (Exception e) {
                // The error is logged and the checker reference is still cleared below.
                SdkLog.error("SafetyNetCheck", e);
            }
            safetyNetChecker = null;
        }
        if (verifyAppsClient != null) {
            verifyAppsClient.releaseResources();
            verifyAppsClient = null;
        }
        // Shutdown root detector thread
        if (rootDetector != null) {
            try {
                SdkLog.debug("RootDetect", "releaseResources()");
                if (rootDetector.executor != null && !rootDetector.executor.isShutdown()) {
                    rootDetector.executor.shutdown();
                }
            } catch (Exception e) {
                SdkLog.error("RootDetect", e);
            }
            rootDetector = null;
        }
        // Unregister the listener, etc.
        if (sensorCollector != null) {
            if (sensorCollector.sensorManager != null) {
                sensorCollector.sensorManager.unregisterListener(sensorCollector);
                // The listening flag is cleared only when there was a sensor manager to unregister
                // from.
                sensorCollector.listening = false;
            }
            if (sensorCollector.lifecycleOwner != null) {
                sensorCollector.lifecycleOwner.getLifecycle().c(sensorCollector);
                sensorCollector.lifecycleOwner.release();
            }
            if (sensorCollector.handlerThread != null) {
                // quitSafely lets messages already due be handled before the thread's looper
                // stops.
                sensorCollector.handlerThread.quitSafely();
            }
            // The registrar object itself stays referenced; only its collaborators are cleared, so
            // a repeat call skips every branch above.
            sensorCollector.sensorManager = null;
            sensorCollector.handlerThread = null;
            sensorCollector.lifecycleOwner = null;
        }
        // Shutdown utility tasks thread
        if (genericUtilityTask != null) {
            try {
                SdkLog.debug("GenericUtilityTask", "releaseResources()");
                if (genericUtilityTask.executor != null && !genericUtilityTask.executor.isShutdown()) {
                    genericUtilityTask.executor.shutdown();
                }
            } catch (Exception e) {
                SdkLog.error("GenericUtilityTask", e);
            }
            genericUtilityTask = null;
        }

        if (dataManager != null) {
            // The manager is stopped, its handlers released and the manager closed while it still
            // holds its references; they are cut only afterward.
            dataManager.stopAll();
            dataManager.releaseHandlers();
            dataManager.close();

            dataManager.context = null;
            dataManager.collector = null;
            dataManager.listener = null;
            dataManager.executor = null;
            dataManager.deviceInfo = null;

            dataManager = null;
        }

        // recycle device related references
        if (deviceInfo != null) {
            // Release resources for location
            CollectionRequest.LocationInfo loc = deviceInfo.location;
            // Location and network values are reset in place, so anyone still holding this same
            // CollectionRequest sees them cleared.
            if (loc != null) loc.reset();

            // Release resources for network
            CollectionRequest.NetworkInfo network = deviceInfo.network;
            if (network != null) {
                network.networkType = null;
                network.signalStrength = 0;
                network.carrierName = null;
            }

            // Release resources for sensor data
            if (deviceInfo.sensorBuffer != null) {
                // Sensor buffer resources are released before deviceInfo is dropped.
                deviceInfo.sensorBuffer.releaseResources();
            }

            // Set deviceInfo to null
            deviceInfo = null;
        }
    }

    /**
     * Runs the hook scan, starts the root, SafetyNet, verify-apps and utility checks, then fills
     * in timestamp, timezone, device id, subscriber id, phone number and app key. It requires the
     * constructor to have finished and releaseResources not to have run, because rootDetector,
     * genericUtilityTask and deviceInfo are used without null checks.
     */
    public final void collectDeviceInfo() {
        RootDetector detector = rootDetector;
        SdkLog.debug("RootDetect", "--ROOT CHECK START--");

        // Look for hooking frameworks in the current call stack
        boolean hookDetected = false;
        try {
            // Throwing and catching captures the current call stack for the scan below. The
            // message is never read.
            throw new Exception("rfsrai");
        } catch (Throwable e) {
            // Frames are scanned from the innermost call outward. The first frame whose class and
            // method names match a known hooking framework sets hookType (0 to 3), is reported
            // under code 1007, and ends the scan.
            for (StackTraceElement element : e.getStackTrace()) {
                String className = element.getClassName();
                String methodName = element.getMethodName();
                int hookType;
                if (className != null && className.contains("com.saurik.substrate.MS$2")
                        && methodName.contains("invoked")) {
                    hookType = 0;
                } else if (className != null && className.contains("de.robv.android.xposed.XposedBridge")
                        && methodName.contains("main")) {
                    hookType = 1;
                } else if (className != null && className.contains("de.robv.android.xposed.XposedBridge")
                        && methodName.contains("handleHookedMethod")) {
                    hookType = 2;
                } else if (className != null && className.contains("com.topjohnwu.magisk")) {
                    hookType = 3;
                } else {
                    continue;
                }
                detector.reportDetection(String.valueOf(1007), String.valueOf(hookType));
                hookDetected = true;
                break;
            }
        }
        // Assigned on every call, so a true left by an earlier scan is cleared when no hook is
        // found.
        detector.hookDetected = hookDetected;

        // In synchronous mode the results and the log go straight to the listener on this thread,
        // and a listener that was garbage-collected is skipped. Otherwise a new single-thread
        // executor is stored on the detector, where releaseResources can shut it down, and runs
        // RootCheckTask.
        if (detector.runSynchronously) {
            Boolean[] results = detector.collectResults();
            WeakReference<RootDetectionListener> listener = detector.listener;
            if (listener != null && listener.get() != null) {
                detector.listener.get().onRootChecksComplete(results);
                detector.listener.get().onRootLog(detector.buildLog("RootDetection"));
            }
        } else {
            (detector.executor = Executors.newSingleThreadExecutor())
                    .submit(detector.new RootCheckTask(detector.listener, detector.context));
        }

        // Initiate SafetyNet attestation, if enabled
        try {
            // A return of 0 means Play services are usable, and only then do SafetyNet and
            // verify-apps start. Catching Throwable rather than Exception lets errors such as
            // NoClassDefFoundError pass without stopping the rest of collection.
            if(PlayServicesAvailability.instance.checkAvailability(context) == 0){
                if (useSafetyNet) {
                    // Given the shared deviceInfo together with the server validation settings.
                    safetyNetChecker = new SafetyNetChecker(context, safetyNetApiKey,
                            safetyNetServerValidationUrl,
                            safetyNetServerValidationAccessKey,
                            safetyNetServerValidationFallback,
                            tenantId,
                            deviceInfo);
                    safetyNetChecker.runCheckAsync();
                }

                if(useSafetyNetVerifyApps){
                    verifyAppsClient = VerifyAppsInternal.getInstance(context);
                    // Starts the two-step callback chain through verifyAppsListener and then
                    // harmfulAppsListener.
                    verifyAppsClient.isVerifyAppsEnabled(verifyAppsListener);
                }
            }
            else{
                SdkLog.debug("CollectDeviceData", "Either UseSafetyNet flag is not enabled/Play service is not available"+
                        "while detecting root.");
            }
        }catch (Throwable e){
            // SafetyNet may not be added as a dependency
            SdkLog.debug("CollectDeviceData", "Missing required fields / missing SafetyNet dependency");
        }

        // Run utility tasks
        UtilityTask utilityTask = genericUtilityTask;
        // Same choice as the root detector: run inline and report, or queue on the task's own
        // executor.
        if (utilityTask.runSynchronously) {
            utilityTask.runChecks();
            utilityTask.reportResults();
        } else {
            utilityTask.executor.execute(new UtilityTaskRunnable(utilityTask));
        }

        /********** Basic device data **********/
        deviceInfo.timestamp = new Date();
        // Current instant in milliseconds. A calendar's time zone affects only its fields, not
        // getTime(), so the GMT zone does not change this value.
        long local = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime().getTime();
        TimeZone timezone = TimeZone.getDefault();
        int timezoneOffsetMs = timezone.getOffset(local);
        // The offset becomes decimal hours: 19800000 ms gives "5.5", -18000000 gives "-5.0" and 0
        // gives "0.0". Daylight saving is included because getOffset uses this instant.
        deviceInfo.timezoneOffset = String.valueOf(timezoneOffsetMs / 3.6E06);

        // From Android 10 on, a random UUID kept in shared preferences is used as the device id.
        // It lasts across launches but changes once the app's data is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Stored hardware id, created on first use
            String hardwareId;
            // Locking on the SdkPreferences class stops two concurrent callers from both seeing no
            // id and storing different UUIDs.
            synchronized (SdkPreferences.class) {
                if (context != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
                    if (sharedPreferences == null) {
                        Log.e("SdkPreferences",
                                "unexpected error in getStoredHardwareId, can't get shared preferences");
                        // "INVALID" is not empty, so it skips generation below and is used as the
                        // id without being stored.
                        hardwareId = "INVALID";
                    } else {
                        hardwareId = sharedPreferences.getString("com.rsa.mobilesdk.hardware_id", null);
                    }
                    if (TextUtils.isEmpty(hardwareId)) {
                        hardwareId = UUID.randomUUID().toString();
                        SharedPreferences storePreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
                        if (storePreferences == null) {
                            Log.e("SdkPreferences",
                                    "unexpected error in storeHardwareID, can't get shared preferences");
                        } else {
                            SharedPreferences.Editor editor = storePreferences.edit();
                            editor.putString("com.rsa.mobilesdk.hardware_id", hardwareId);
                            // apply() writes to disk asynchronously, but the in-memory value is
                            // visible at once.
                            editor.apply();
                        }
                    }
                } else {
                    // With no context there is no lookup, and the device id becomes null.
                    hardwareId = null;
                }
            }
            deviceInfo.deviceId = hardwareId;
        } else {
            try {
                // Below Android 10 the id needs phone-state permission. Android 8 and later try
                // IMEI and then MEID; older versions use getDeviceId. A SecurityException leaves
                // the id null.
                if (PhoneStatePermission.hasPhoneStatePermission(context)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String imeiAndroidO = telephonyManager.getImei();
                        if (imeiAndroidO == null) {
                            imeiAndroidO = telephonyManager.getMeid();
                        }
                        deviceInfo.deviceId = imeiAndroidO;
                    } else {
                        deviceInfo.deviceId = telephonyManager.getDeviceId();
                    }
                } else {
                    deviceInfo.deviceId = null;
                }
            } catch (SecurityException se) {
                Log.e("CollectDeviceData", se.toString());
                deviceInfo.deviceId = null;
            }
        }

        // The subscriber id is read only below Android 10 with phone-state permission; otherwise
        // it is null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PhoneStatePermission.hasPhoneStatePermission(context)) {
                    deviceInfo.subscriberId = telephonyManager.getSubscriberId();
        } else {
            deviceInfo.subscriberId = null;
        }

        // Permission check before fetching phone number
       if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && PhoneStatePermission.hasPhoneStatePermission(context))
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && ResourceAccess.checkSelfPermission(Objects.requireNonNull(context, "Context should not be null"),
                "android.permission.READ_PHONE_NUMBERS") == 0)) {
            // Up to Android 10 the number needs phone-state permission; from Android 11 it needs
            // READ_PHONE_NUMBERS, where 0 means granted.
            try {
                String phoneNumber = telephonyManager.getLine1Number();
                // A null or empty number is stored as is, so "" stays "" instead of becoming the
                // hash of an empty string.
                if (phoneNumber == null || phoneNumber.equals("")) {
                    deviceInfo.phoneNumber = phoneNumber;
                } else {
                    deviceInfo.phoneNumber = hashPhoneNumber ? Utils.sha256Hex(phoneNumber) : phoneNumber;
                }
            } catch (SecurityException se) {
                Log.e("CollectDeviceData", se.toString());
                deviceInfo.phoneNumber = null;
            }
        } else {
            deviceInfo.phoneNumber = null;
        }

        // Application key, created on first use
        String appKey = null;
        // Same get-or-create pattern as the hardware id. Here a null context leaves appKey at its
        // initial null.
        synchronized (SdkPreferences.class) {
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
                if (sharedPreferences == null) {
                    Log.e("SdkPreferences",
                            "unexpected error in getStoredApplicationKey, can't get shared preferences");
                    // Like the hardware id, "INVALID" is used as the key without being stored.
                    appKey = "INVALID";
                } else {
                    appKey = sharedPreferences.getString("com.rsa.mobilesdk.app_key", null);
                }
                if (TextUtils.isEmpty(appKey)) {
                    appKey = SdkPreferences.createApplicationKey();
                    SharedPreferences storePreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
                    if (storePreferences == null) {
                        Log.e("SdkPreferences",
                                "unexpected error in storeApplicationKey, can't get shared preferences");
                    } else {
                        SharedPreferences.Editor editor = storePreferences.edit();
                        editor.putString("com.rsa.mobilesdk.app_key", appKey);
                        editor.apply();
                    }
                }
            }
        }
        deviceInfo.appKey = appKey;
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED broadcast; registering a null receiver returns the
     * last broadcast without subscribing. Nothing changes if no broadcast is available or the
     * request has no batteryInfo object.
     */
    public void collectBatteryInfo(){
            IntentFilter intentFilterBatteryState = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent intent = context.registerReceiver(null, intentFilterBatteryState);
            if(intent != null && deviceInfo.batteryInfo != null){
                int batState = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
                DecimalFormat decimalFormat = Utils.decimalFormat;

                // Status and health codes map to names. Any other code, including the -1 default
                // for a missing extra, gives null.
                deviceInfo.batteryInfo.status = batState == BatteryManager.BATTERY_STATUS_UNKNOWN ? "BATTERY_STATUS_UNKNOWN" :
                        batState == BatteryManager.BATTERY_STATUS_CHARGING ? "BATTERY_STATUS_CHARGING" :
                                batState == BatteryManager.BATTERY_STATUS_DISCHARGING ? "BATTERY_STATUS_DISCHARGING" :
                                        batState == BatteryManager.BATTERY_STATUS_NOT_CHARGING ? "BATTERY_STATUS_NOT_CHARGING" :
                                                batState == BatteryManager.BATTERY_STATUS_FULL ? "BATTERY_STATUS_FULL" : null;
                deviceInfo.batteryInfo.health = health == BatteryManager.BATTERY_HEALTH_UNKNOWN ? "UNKNOWN" :
                        health == BatteryManager.BATTERY_HEALTH_GOOD ? "GOOD" :
                                health == BatteryManager.BATTERY_HEALTH_OVERHEAT ? "OVERHEAT" :
                                        health == BatteryManager.BATTERY_HEALTH_DEAD ? "DEAD" :
                                                health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ? "OVER_VOLTAGE" :
                                                        health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE ? "UNSPECIFIED_FAILURE" :
                                                                health == BatteryManager.BATTERY_HEALTH_COLD ? "COLD" : null;
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // Plugged and level are stored as raw ints, -1 when missing. Level is not scaled
                // by EXTRA_SCALE.
                deviceInfo.batteryInfo.plugged = plugged;
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                deviceInfo.batteryInfo.level = level;
                int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
                // The extra is in millivolts, so 4200 gives 4.2 volts and a missing extra gives
                // -0.001.
                deviceInfo.batteryInfo.voltage = voltage * 0.001;
                deviceInfo.batteryInfo.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            }

    }

    /**
     * Fills model, device name, OS, screen size, language, MAC address and Android ID on
     * deviceInfo. isDeviceInfoReady is set before the remaining fields are written.
     */
    public final void collectSystemInfo() {
        /********** System data **********/
        deviceInfo.deviceModel = Build.MODEL;
        deviceInfo.isDeviceInfoReady = true;

        // device name
        String deviceName = null;
        try {
            BluetoothAdapter adapter = null;
            // From Android 12 the adapter is read only with BLUETOOTH_CONNECT. Without it the
            // adapter stays null and the fallback below applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ResourceAccess.checkSelfPermission(Objects.requireNonNull(context, "Context should not be null"),
                        "android.permission.BLUETOOTH_CONNECT") == 0) {
                    BluetoothManager bluetoothMgr =
                            (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                    if (bluetoothMgr != null) adapter = bluetoothMgr.getAdapter();
                }
            } else {
                adapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (adapter != null) {
                deviceName = adapter.getName();
                // An empty adapter name counts as none, so the Build.DEVICE fallback can apply.
                if (TextUtils.isEmpty(deviceName)) {
                    deviceName = null;
                }
            }
        } catch (SecurityException se) {
            Log.e("CollectDeviceData", se.toString());
        }
        if (deviceName == null) {
            // Build.DEVICE is used only when it differs from Build.MODEL, so the model is not
            // reported twice. Otherwise the name stays null.
            if (!Build.DEVICE.equals(Build.MODEL)) {
                deviceName = Build.DEVICE;
            }
        }
        deviceInfo.deviceName = deviceName;
        deviceInfo.osName = "Android";
        deviceInfo.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        deviceInfo.screenSize = screenSize;

        // Locale language
        String localeLanguage = null;
        try {
            // Java's Locale can report older ISO 639 codes. These three are turned into current
            // ones, for example iw becomes he.
            localeLanguage = Locale.getDefault().getLanguage().toLowerCase();
            // Select correct language code
            if (localeLanguage.equals("iw"))
                localeLanguage = "he";
            else if (localeLanguage.equals("in"))
                localeLanguage = "id";
            else if (localeLanguage.equals("ji"))
                localeLanguage = "yi";
        } catch (SecurityException se) {
            Log.e("CollectDeviceData", se.toString());
            localeLanguage = null;
        }
        deviceInfo.language = localeLanguage;

        // Mac address
        String macAddress = null;
        // The MAC address is looked up only below Android 11; from then on it stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                String wifiMac = wm.getConnectionInfo().getMacAddress();
                // A null, empty or 02:00:00:00:00:00 value sends the code to the interface scan
                // instead.
                if (wifiMac != null && wifiMac.length() != 0 && !wifiMac.equals("02:00:00:00:00:00")) {
                    macAddress = wifiMac;
                } else {
                    // Try to get the MAC address in a different way
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                    if (interfaces != null) {
                        for (NetworkInterface nif : Collections.list(interfaces)) {
                            // Only the wlan0 interface is read, and the first one found ends the
                            // loop. A null hardware address leaves macAddress null.
                            if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                            byte[] macBytes = nif.getHardwareAddress();
                            if (macBytes == null) {
                                break;
                            }

                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                // Bytes are zero-padded, e.g. {0x0A, 0x1B} → "0a:1b". An empty
                                // array yields an empty string.
                                res1.append(String.format(Locale.US, "%02x:", b & 0xFF));
                            }
                            if (res1.length() > 0) {
                                // Removes the trailing colon, so 6 bytes give 17 characters such
                                // as "0a:1b:2c:3d:4e:5f".
                                res1.deleteCharAt(res1.length() - 1);
                            }
                            macAddress = res1.toString();
                            break;
                        }
                    }
                }
            } catch (SocketException | SecurityException | NullPointerException e) {
                // Catching NullPointerException also covers a missing WifiManager or connection
                // info, and macAddress stays null.
                Log.e("CollectDeviceData", e.toString());
            }
        }
        deviceInfo.macAddress = macAddress;

        // Read on every Android version, with no permission check.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.androidId = androidId;

    }

    /**
     * Collects all device attributes on a new thread.
     *
     * @param customAttributes Custom attributes to include with the collected data.
     */
    public void collectDeviceData(boolean enableLogging,
                                  HashMap<String, Object> customAttributes,
                                  CollectionModuleCallback callback) {
        // Refuse to start if not initialized
        if (deviceInfo == null) throw new IllegalStateException("Mobile SDK was not initialized");

        // With configuration 2, battery data is refreshed on the caller's thread before the task
        // starts.
        if (configuration == 2)
            collectBatteryInfo();

        // Refresh data and start in a different thread
        CollectionRequest request = deviceInfo;
        // The callback is held weakly and stored on the shared request, so a later call replaces
        // it.
        request.callback = new WeakReference<>(callback);
        CollectionTask task = new CollectionTask(request, enableLogging, customAttributes);
        // Each call starts a new max-priority thread running a CollectionTask over the same
        // CollectionRequest instance.
        Thread thread = new Thread(task);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    /**
     * Get device attributes as a JSON string.
     *
     * @param customAttributes Custom attributes to include with the collected data.
     * @return A String representing the attributes in JSON format.
     */
    public String buildPayload(boolean enableLogging, HashMap<String, Object> customAttributes) throws JSONException {
        // Refuse to start if not initialized
        if (deviceInfo == null) throw new IllegalStateException("Mobile SDK was not initialized");

        // Same checks as collectDeviceData, but the JSON is built on the caller's thread and any
        // JSONException reaches the caller.
        if (configuration == 2)
            collectBatteryInfo();

        return deviceInfo.toJson(enableLogging, customAttributes);
    }
}
