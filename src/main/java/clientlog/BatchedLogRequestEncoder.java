/*
 * Stateless singleton that passes the list from a k2.o_2 to the context under the key logRequest,
 * in a single call.
 */
package clientlog;

import java.io.IOException;

public final class BatchedLogRequestEncoder implements e6.e_2 {
    public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();
    public static final e6.d_2 LOG_REQUEST_KEY = e6.d_2.a("logRequest");

    @Override
    public void a(Object value, Object context) throws IOException {
        ((e6.f_2) context).a(LOG_REQUEST_KEY, ((k2.o_2) value).a());
    }
}
