/*
 * Immutable two-value holder. Equality tests each component with k0.b_2.a, and the hash XORs the
 * component hashes.
 */
package util;

import android.support.v4.media.c_2;

public class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * Either component may be null; nothing is checked.
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // Any Pair subclass can compare equal. A null argument fails instanceof and yields false.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (k0.b_2.a(pair.first, this.first) && k0.b_2.a(pair.second, this.second)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int firstHash;
        F first = this.first;
        int secondHash = 0;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        S second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // Null components count as 0. XOR makes the hash symmetric, so Pair(a, b) and Pair(b, a)
        // hash the same, and Pair(x, x) hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.b("Pair{");
        builder.append(this.first);
        builder.append(" ");
        builder.append(this.second);
        builder.append("}");
        return builder.toString();
    }
}
