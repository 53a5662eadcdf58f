/*
 * Wraps a non-null list of k2.r_2 as a value whose equality, hash and text all come from that
 * list.
 */
package clientlog;

import android.support.v4.media.c_2;

import java.util.List;
import java.util.Objects;

public final class AutoValue_BatchedLogRequest extends k2.o_2 {
    public final List<k2.r_2> logRequests;

    public AutoValue_BatchedLogRequest(List<k2.r_2> list) {
        // Rejects null up front with a NullPointerException, so a(), equals and hashCode can use
        // the list without null checks.
        Objects.requireNonNull(list, "Null logRequests");
        this.logRequests = list;
    }

    @Override
    public List<k2.r_2> a() {
        return this.logRequests;
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.b("BatchedLogRequest{logRequests=");
        builder.append(this.logRequests);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // List hash XOR 1000003. An empty list hashes to 1, so the result is 1 ^ 1000003 =
        // 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof k2.o_2) {
            // Compares with any k2.o_2 by list equality through its a().
            return this.logRequests.equals(((k2.o_2) obj).a());
        }
        return false;
    }
}
