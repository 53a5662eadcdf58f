/*
 * Adapts a function object into a g_2 whose a() passes the instance itself to that function.
 */
package androidx.activity;

import ma.q_2;
import xa.l_2;

public final class h_2 extends g_2 {
    public final l_2<g_2, q_2> c;

    @Override
    public void a() {
        c.invoke(this);
    }

    public h_2(boolean enabled, l_2<? super g_2, q_2> handler) {
        super(enabled);
        this.c = (l_2<g_2, q_2>) handler;
    }
}
