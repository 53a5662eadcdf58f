/*
 * Static helpers. b throws a NullPointerException when its int flag is zero, a places a fragment
 * between two strings, and c maps the codes 1, 2 and 3 to names.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;

import qd.d0_2;

public final class k_2 {
    public static void b(int i, String str) {
        if (i != 0) {
            return;
        }

        // 強制NPE発生
        NullPointerException nullPointerException = new NullPointerException(d0_2.E(str));
        d0_2.u0(nullPointerException, d0_2.class.getName());
        throw nullPointerException;
    }

    public static String a(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String c(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i != 2) {
            // Any code other than 1, 2 or 3, such as 0, yields the literal string "null".
            return i != 3 ? "null" : "REMOVING";
        }
        return "ADDING";
    }
}
