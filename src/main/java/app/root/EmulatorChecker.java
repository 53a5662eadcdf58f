package app.root;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Runs three detection stages in order and skips the later stages once one stage hits, so at most
 * one result flag is true.
 */
public class EmulatorChecker extends DetectionLogger {
    public Context appContext;

    public EmulatorChecker(final Context context, final boolean verbose) {
        super(verbose);
        this.appContext = context;
    }

    /**
     * Returns {property, package, path} flags, in that order.
     */
    public Boolean[] detectEmulator() {
        SdkLog.debug("EmulatorDetection", "--Emulator CHECK START--");
        boolean propertyFlag = false;
        boolean packageFlag = false;
        boolean pathFlag = false;

        // A few additional properties checks
        for (int i=0;i<EmulatorSignatures.BUILD_CHECKS.length;i++) {
            if(EmulatorSignatures.BUILD_CHECKS[i]){
                // Logs code 2007 with the zero-based index of the first true build check; later
                // entries are not examined.
                logDetection(String.valueOf(2007), String.valueOf(i));
                propertyFlag = true;
                break;
            }
        }

        // Identify the package names in the list
        if (!propertyFlag) {
            boolean[] detectionFlags = identifyPackages();
            if (detectionFlags[0]) {
                packageFlag = true;
            }
        }

        // Identify the paths in the list
        pathFlag = identifyPaths(propertyFlag, packageFlag);

        Boolean[] detectionResult = new Boolean[3];
        detectionResult[0] = propertyFlag;
        detectionResult[1] = packageFlag;
        detectionResult[2] = pathFlag;
        SdkLog.debug("EmulatorDetection", "--Emulator CHECK END--");
        return detectionResult;
    }

    private boolean identifyPaths(boolean propertyFlag, boolean packageFlag){
        boolean pathFlag = false;

        //Emulator, Genymotion, Andy or Nox based files
        if (!propertyFlag && !packageFlag) {
            // The || stops at the first array that has a hit. Each array logs its own code with
            // the index of its first existing path.
            pathFlag = anyPathExists(EmulatorSignatures.EMULATOR_FILES, 2003) ||
                    anyPathExists(EmulatorSignatures.GENYMOTION_SOCKETS, 2002) ||
                    anyPathExists(EmulatorSignatures.ANDY_FSTAB_FILES, 2004) ||
                    anyPathExists(EmulatorSignatures.NOX_FSTAB_FILES, 2005);
        }

        return pathFlag;
    }

    private boolean[] identifyPackages(){
        boolean emulatorDetected = false;

        int i;
        if(appContext != null) {
            //Check Packages
            PackageManager pm = appContext.getPackageManager();
            i = 0;
            for (String pkg : EmulatorSignatures.EMULATOR_PACKAGES) {
                // Getting package info
                try {
                    // getPackageInfo throws when the package is not installed. Any exception
                    // counts as absent and moves on to the next index.
                    pm.getPackageInfo(pkg, 0);
                    logDetection(String.valueOf(2001), String.valueOf(i));
                    emulatorDetected = true;
                    break;
                } catch (Exception e) {
                    i++;
                }
            }
        } else {
            SdkLog.debug("EmulatorDetection", "Context is missing to identify packages");
        }

        // Returns a one-element array, which is false when the context is null.
        return new boolean[] {emulatorDetected};
    }

    /**
     * This method checks list of paths to determine if those files exist on our given system.
     * @param paths Each val in paths is a String - a path that should be checked
     * @param type detection code recorded for the first path found
     * @return true if the system has ANY of the files we are checking for
     */
    public final boolean anyPathExists(String[] paths, int type){
        // An empty array returns false without logging.
        int i = 0;
        for (String path : paths) {
            if (new File(path).exists()) {
                logDetection(String.valueOf(type), String.valueOf(i));
                return true;
            }
            i++;
        }

        return false;
    }
}
