/*
 * Looks for signs of root access in stages and reports which stage matched as a Boolean array.
 * Installed packages are probed first, then files under /system/app, then su indicators. Each
 * later stage runs only if skipChecks is false and no earlier stage matched. Every hit is recorded
 * through the inherited log with a numeric code and the index that matched. CheckTask runs the
 * checks and hands the array, and possibly the exported log, to a weakly held EmulatorCallback.
 */
package app.root;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class RootDetector extends LogCollector {
    public final Context context;
    public boolean skipChecks;
    public ExecutorService executor;
    public final boolean strictMode;
    public final WeakReference<EmulatorCallback> callback;
    /**
     * A LinkedHashSet drops duplicates across the three lists but keeps insertion order, so a
     * logged package index is a position in this combined set, not in any one source array.
     */
    public static final Set<String> rootPackages = new LinkedHashSet<>();

    static {
        rootPackages.addAll(Arrays.asList(RootIndicators.rootPackageNames));
        rootPackages.addAll(Arrays.asList(RootIndicators.rootAppPackages));
        rootPackages.addAll(Arrays.asList(RootIndicators.rootToolPackages));
    }

    /**
     * Returns {rF, sF, suF, skipChecks}. Because of the stage gating, at most one of the first
     * three is true. With skipChecks set, nothing runs and the result is {false, false, false,
     * true}.
     */
    public final Boolean[] runAllChecks() {
        boolean rF = false;
        boolean sF = false;
        boolean suF = false;
        String tag = "RootDetect";

        if (!skipChecks) {
            boolean rootFound = false;
            PackageManager packageManager = context.getPackageManager();
            int packageInc = 0;
            // Every package is probed even after a hit, so each installed one gets its own log
            // entry. getPackageInfo throws for a package that is not installed, and the empty
            // catch counts that as absent.
            for (String packageName : rootPackages) {
                try {
                    packageManager.getPackageInfo(packageName, 0);
                    log(String.valueOf(1001), String.valueOf(packageInc));
                    rootFound = true;
                } catch (Exception e) {

                }
                packageInc++;
            }

            if (rootFound) {
                rF = true;
            }
        }

        if (!skipChecks && !rF) {
            boolean sysFound = false;
            try {
                int systemAppFileCount = 0;
                // Stops at the first file that exists. An exception ends the scan early; it is
                // reported through SdkLog and sF stays false.
                for (String systemAppFile : RootIndicators.systemAppFiles) {
                    String systemAppFilePath = "/system/app/" + systemAppFile;
                    if (new File(systemAppFilePath).exists()) {
                        log(String.valueOf(1002), String.valueOf(systemAppFileCount));
                        sysFound = true;
                        break;
                    }
                    systemAppFileCount++;
                }
            } catch (Exception e) {
                SdkLog.error(tag, e);
            }
            if (sysFound) {
                sF = true;
            }
        }

        if (!skipChecks && !rF && !sF) {
            int sbinExsCount = 0;
            boolean sbinExe = false;
            // A hit on any su binary path skips the Magisk, mount and which checks and sets suF
            // directly in the else branch.
            for (String pathSBin : RootIndicators.suBinaryPaths) {
                if (new File(pathSBin).exists()) {
                    sbinExe = true;
                    log(String.valueOf(1008), String.valueOf(sbinExsCount));
                    break;
                }
                sbinExsCount++;
            }
            if (!sbinExe) {
                int magSuFoundCount = 0;
                boolean suMagiskFound = false;
                for (String paths : RootIndicators.magiskPaths) {
                    // Each magiskPaths entry is used as a prefix: the string "magisk" is appended
                    // to it unchanged.
                    String path = paths + "magisk";
                    if (new File(path).exists()) {
                        suMagiskFound = true;
                        log(String.valueOf(1003), String.valueOf(magSuFoundCount));
                        break;
                    }
                    magSuFoundCount++;
                }

                boolean isMountRW = false;
                boolean suMround = false;
                if (!suMagiskFound) {
                    String[] rutMount = null;
                    Process processMounted = null;
                    Scanner s = null;

                    try {
                        processMounted = Runtime.getRuntime().exec("mount");
                        InputStream inputStreamMounted = processMounted.getInputStream();
                        if (inputStreamMounted != null) {
                            // The \\A delimiter makes next() return the whole output as one token.
                            // Empty output throws NoSuchElementException, which the catch handles
                            // the same as an I/O failure.
                            s = new Scanner(inputStreamMounted).useDelimiter("\\A");
                            rutMount = s.next().split("\n");
                        }
                    } catch (IOException | NoSuchElementException e) {
                        // mount output unavailable, treated as no read-write mounts
                    } finally {
                        if (s != null) {
                            s.close();
                        }
                        if (processMounted != null) {
                            processMounted.destroy();
                        }
                    }
                    if (rutMount != null) {
                        for (String line : rutMount) {
                            // For a line such as "/dev/block on /system type ext4 (rw,seclabel)",
                            // the fields split to /system at index 2 and "(rw,seclabel)" at index
                            // 5.
                            String[] args = line.trim().split(" ");
                            if (args.length < 6) {
                                // skip lines with fewer fields than expected
                                continue;
                            }
                            String mountPoint = args[2];
                            String mountOptions = args[5];
                            int mountPointIndex = 0;
                            // mountPointIndex restarts for each line, so the logged value is the
                            // position in RootIndicators.mountPoints that matched.
                            for (String pathToCheck : RootIndicators.mountPoints) {

                                if (mountPoint.equalsIgnoreCase(pathToCheck)) {
                                    // Stripping the parentheses lets "(rw,seclabel)" split into rw
                                    // and seclabel. The break leaves only the option loop, so
                                    // later lines and mount points are still checked and can log
                                    // too.
                                    mountOptions = mountOptions.replace("(", "").replace(")", "");
                                    for (String option : mountOptions.split(",")) {
                                        if (option.equalsIgnoreCase("rw")) {
                                            suMround = true;
                                            log(String.valueOf(1005), String.valueOf(mountPointIndex));
                                            break;
                                        }
                                    }
                                }
                                mountPointIndex++;
                            }
                        }
                    }

                    isMountRW = suMround;

                }

                boolean suCheckProcessRan = false;

                if (!suMagiskFound && !isMountRW) {
                    Process suRuntime = null;

                    try {
                        // Runs only when neither Magisk nor a writable watched mount was found.
                        // Any output line from which counts as a hit. An exception or empty output
                        // leaves suCheckProcessRan false.
                        suRuntime = Runtime.getRuntime().exec(new String[]{"which", "su"});
                        BufferedReader in = new BufferedReader(new InputStreamReader(suRuntime.getInputStream()));
                        if (in.readLine() != null) {
                            log(String.valueOf(1006), String.valueOf(0));
                            in.close();
                            suCheckProcessRan = true;
                        }
                    } catch (Throwable rt) {
                        // a failed lookup counts as su not found
                    } finally {
                        if (suRuntime != null) {
                            suRuntime.destroy();
                        }
                    }
                }

                if (suMagiskFound || isMountRW || suCheckProcessRan) {
                    suF = true;
                }
            } else {
                suF = true;
            }
        }
        // Passing skipChecks through lets the receiver tell a skipped run from a clean one.
        Boolean[] callbackValues = new Boolean[]{rF, sF, suF, skipChecks};
        SdkLog.debug(tag, "--ROOT CHECK END--");
        return callbackValues;
    }

    /**
     * The callback is kept in a WeakReference, so this detector does not keep the listener alive.
     */
    public RootDetector(Context context, boolean strictMode, boolean enableLogging, EmulatorCallback callback) {
        super(enableLogging);
        this.context = context;
        this.callback = new WeakReference<>(callback);
        this.strictMode = strictMode;
    }


    /**
     * Calls runAllChecks on whatever thread runs it. If the callback is still reachable, it gets
     * the result array. The export under key RootDetection follows only while flagRef still holds
     * its Boolean; the Boolean's value is never checked.
     */
    public class CheckTask implements Runnable {
        public final WeakReference<EmulatorCallback> callbackRef;
        public final WeakReference<Boolean> flagRef;

        public CheckTask(WeakReference<EmulatorCallback> callbackRef, boolean flagRef) {
            this.callbackRef = callbackRef;
            this.flagRef = new WeakReference<>(flagRef);
        }

        @Override
        public void run() {
            Boolean[] callbackValues = runAllChecks();
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onEmulatorDetails(callbackValues);
                if (flagRef != null && flagRef.get() != null) {
                    callbackRef.get().onDetectionLog(exportLogs("RootDetection"));
                }
            }

        }
    }
}
