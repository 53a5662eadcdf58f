/*
 * Returns, boxed as an Integer, a value read through p9_2.n.a().G() and narrowed to int.
 */
package app.zennerex;

import s3.p9_2;

import x3.p1_2;
import x3.r1_2;
import x3.s1_2;

public class StoreIdProvider implements p1_2 {
    public static final StoreIdProvider INSTANCE = new StoreIdProvider();

    @Override
    public Object a() {
        r1_2 holder = s1_2.b;
        // The cast to int keeps only the low 32 bits if G returns a long.
        return Integer.valueOf((int) p9_2.n.a().G());
    }
}
