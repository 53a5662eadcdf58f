/*
 * Maps string codes to brands or groups, reads "0"-style flags, converts dp to pixels, and trims
 * and compares dotted version strings. No method reads instance state, so the three instances
 * behave identically.
 */
package app.version;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.List;

import app.brand.Brand;
import kotlin.jvm.internal.Intrinsics;

public final class VersionHelper {

    public static final String[] LEXUS_CODES = {"025", "054"};

    public static final String[] LEGACY_CODES = {"053"};

    public static final String[] SHORT_CODES = {"02"};

    public static final VersionHelper INSTANCE = new VersionHelper();

    public static final VersionHelper ALT_INSTANCE = new VersionHelper();

    public static final VersionHelper THIRD_INSTANCE = new VersionHelper();

    /**
     * Only codes listed in the first array give LEXUS; anything else, null included, falls back to
     * TS.
     */
    public Brand classify(String code) {
        return Arrays.asList(LEXUS_CODES).contains(code) ? Brand.LEXUS : Brand.TS;
    }

    // "0" gives 1, digits 1-5 give 2, letters A-O give 3, anything else 4.
    public int indexOfCode(String s) {
        if (s == null) return 4;
        switch (s) {
            case "0": return 1;
            case "1": return 2;
            case "2": return 2;
            case "3": return 2;
            case "4": return 2;
            case "5": return 2;
            case "O": return 3;
            case "N": return 3;
            case "M": return 3;
            case "L": return 3;
            case "K": return 3;
            case "J": return 3;
            case "I": return 3;
            case "H": return 3;
            case "G": return 3;
            case "F": return 3;
            case "E": return 3;
            case "D": return 3;
            case "C": return 3;
            case "B": return 3;
            case "A": return 3;
            default: return 4;
        }
    }

    /**
     * Any non-null value except "0" counts as enabled, so an empty string is enabled, while a null
     * flag is rejected by the null check.
     */
    public boolean isEnabled(String flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return !Intrinsics.areEqual(flag, "0");
    }

    public boolean isZero(String value) {
        return Intrinsics.areEqual(value, "0");
    }

    public float dpToPx(float dp) {
        // Unit 1 is the density-independent pixel, measured against the system display metrics
        // rather than an app's own resources.
        return TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
    }

    public String truncateVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "versionName");
        List<String> parts = Arrays.asList(version.split("\\.", -1));
        return String.join(".", parts.subList(0, Math.min(3, parts.size())));
    }

    /**
     * Returns true when version1 is older than version2, compared part by part over version2's
     * length. For example, ["1","2"] against ["1","3"] gives true, while equal lists reach the end
     * and give false.
     */
    public boolean compareVersions(List version1, List version2) {
        int index = 0;
        int i = 0;
        for (Object item : version2) {
            String str = (String) item;
            boolean failed = false;
            try {
                if (Integer.parseInt((String) version1.get(i)) > Integer.parseInt(str)) return false;
                if (Integer.parseInt((String) version1.get(i)) < Integer.parseInt(str)) return true;
            }
            catch (Throwable th) {
                failed = true;
            }
            // A missing or unparsable part counts as older when the other part is positive.
            if (failed && Integer.parseInt(str) > 0) return true;
            index++;
            i++;
        }
        return false;
    }

}
