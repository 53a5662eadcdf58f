package app.brand;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.v_2;

/** Delivers a result once, then removes it from the saved state under its key. */
public final class ObserveOnce implements v_2 {
    public final xa.l_2 callback;
    public final Fragment owner;
    public final String key;

    public ObserveOnce(xa.l_2 callback, Fragment owner, String key) {
        this.callback = callback;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void d(Object obj) {
        this.callback.invoke(obj);
        // The callback runs first, then the key is cleared so the result is not seen again.
        // Without an entry or saved state, nothing is cleared.
        e1.j_2 entry = androidx.activity.m_2.w(this.owner).f();
        if (entry != null) {
            b0_2 savedState = entry.a();
            if (savedState != null) {
                savedState.c(this.key);
            }
        }
    }
}
