/*
 * Static signature tables used by the emulator checker: a Boolean array of build-property tests
 * evaluated once when the class initializes, plus lists of device files, package names, sockets
 * and fstab/init file names. The Build tests capture the Build fields at class-load time and are
 * never re-evaluated afterwards. The checker logs a hit by its array index, so the order of
 * entries in each array is part of what a detection log entry means.
 */
package app.root;

import android.os.Build;

public class EmulatorSignatures {

    /**
     * Each element is true when that single Build test matched; the checker logs the first true
     * index under code 2007 and then skips the package and path checks.
     */
    public static final Boolean[] BUILD_CHECKS;
    public static final String[] EMULATOR_FILES;
    public static final String[] EMULATOR_PACKAGES;
    public static final String[] GENYMOTION_SOCKETS;
    public static final String[] ANDY_FSTAB_FILES;
    public static final String[] NOX_FSTAB_FILES;

    static {
        // Every test checks for null before calling a string method, so a missing Build field
        // yields false instead of throwing during static initialization, which would leave the
        // class unusable.
        BUILD_CHECKS = new Boolean[]{
                //Build fingerprint
                Build.FINGERPRINT != null && Build.FINGERPRINT.contains("generic"),
                Build.FINGERPRINT != null && Build.FINGERPRINT.startsWith("unknown"),
                //Name of end-product device as defined by the OEM
                Build.MODEL != null && Build.MODEL.contains("google_sdk"),
                Build.MODEL != null && Build.MODEL.toLowerCase().contains("droid4x"),
                Build.MODEL != null && Build.MODEL.contains("Emulator"),
                Build.MODEL != null && Build.MODEL.contains("Android SDK built for x86"),
                //Manufacturer of the product/hardware
                Build.MANUFACTURER != null && Build.MANUFACTURER.contains("Genymotion"),
                //Name of hardware as defined by OEM for underlying motherboard
                Build.HARDWARE != null && Build.HARDWARE.equals("goldfish"),
                Build.HARDWARE != null && Build.HARDWARE.equals("vbox86"),
                //Name of the overall product
                Build.PRODUCT != null && Build.PRODUCT.equals("sdk"),
                Build.PRODUCT != null && Build.PRODUCT.equals("google_sdk"),
                Build.PRODUCT != null && Build.PRODUCT.equals("sdk_x86"),
                Build.PRODUCT != null && Build.PRODUCT.equals("vbox86p"),
                //Name of underlying board, as defined by the OEM
                Build.BOARD != null && Build.BOARD.toLowerCase().contains("nox"),
                //The bootloader version number used at build-time
                Build.BOOTLOADER != null && Build.BOOTLOADER.toLowerCase().contains("nox"),
                //Name of hardware as defined by OEM for underlying motherboard
                Build.HARDWARE != null && Build.HARDWARE.toLowerCase().contains("nox"),
                Build.HARDWARE != null && Build.HARDWARE.contains("vbox86"),
                //Name of the overall product
                Build.PRODUCT != null && Build.PRODUCT.toLowerCase().contains("nox"),
                //Name of the industrial design
                Build.DEVICE != null && Build.DEVICE.contains("vbox86p"),
                //The consumer-visible brand with which the product/hardware will be associated
                ((Build.BRAND != null && Build.BRAND.startsWith("generic")) &&
                        (Build.DEVICE != null && Build.DEVICE.startsWith("generic"))),
                Build.PRODUCT != null && Build.PRODUCT.equals("google_sdk")
        };

        // Checked with File.exists under code 2003, and only when neither a Build test nor a
        // package matched.
        EMULATOR_FILES = new String[] {
                "/dev/qemu_pipe",
                "/dev/socket/baseband_genyd",
                "/dev/socket/genyd",
                "/dev/socket/qemud",
                "/sys/qemu_trace",
                "/system/lib/libc_malloc_debug_qemu.so",
                "/dev/bst_gps",
                "/dev/bst_time",
                "/dev/socket/bstfolderd",
                "/system/lib/libbstfolder_jni.so"
        };

        // Looked up with PackageManager.getPackageInfo; any exception counts as not installed, and
        // the first installed package is logged under code 2001.
        EMULATOR_PACKAGES = new String[] {
                "com.google.android.launcher.layouts.genymotion",
                "com.bluestacks",
                "com.bluestacks.appmart",
                "com.bignox.app",
                "com.vphone.launcher"
        };

        // Consulted under code 2002 only after EMULATOR_FILES finds nothing, because the checker
        // chains the path lists with short-circuit OR.
        GENYMOTION_SOCKETS = new String[] {
                "/dev/socket/genyd",
                "/dev/socket/baseband_genyd"
        };

        // These names have no leading slash, so File.exists resolves them against the process's
        // current working directory; a hit is logged under code 2004.
        ANDY_FSTAB_FILES = new String[] {
                "fstab.andy",
                "ueventd.andy.rc"
        };

        // Also relative names resolved against the working directory; a hit is logged under code
        // 2005.
        NOX_FSTAB_FILES = new String[] {
                "fstab.nox",
                "init.nox.rc",
                "ueventd.nox.rc"
        };
        new EmulatorSignatures.SystemProperty("init.svc.qemud", null);
        new EmulatorSignatures.SystemProperty("init.svc.qemu-props", null);
        new EmulatorSignatures.SystemProperty("qemu.hw.mainkeys", null);
        new EmulatorSignatures.SystemProperty("qemu.sf.fake_camera", null);
        new EmulatorSignatures.SystemProperty("qemu.sf.lcd_density", null);
        new EmulatorSignatures.SystemProperty("ro.bootloader", "unknown");
        new EmulatorSignatures.SystemProperty("ro.bootmode", "unknown");
        new EmulatorSignatures.SystemProperty("ro.hardware", "goldfish");
        new EmulatorSignatures.SystemProperty("ro.kernel.android.qemud", null);
        new EmulatorSignatures.SystemProperty("ro.kernel.qemu.gles", null);
        new EmulatorSignatures.SystemProperty("ro.kernel.qemu", "1");
        new EmulatorSignatures.SystemProperty("ro.product.device", "generic");
        new EmulatorSignatures.SystemProperty("ro.product.model", "sdk");
        new EmulatorSignatures.SystemProperty("ro.product.name", "sdk");
        new EmulatorSignatures.SystemProperty("ro.serialno", null);
    }

    public static class SystemProperty {
        public SystemProperty(String key, String seedValue) {}
    }

}
