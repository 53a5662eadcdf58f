/*
 * Interface extending o_2 that hands out an OnBackPressedDispatcher through c().
 */
package androidx.activity;

import androidx.lifecycle.o_2;

public interface j_2 extends o_2 {
    OnBackPressedDispatcher c();
}
