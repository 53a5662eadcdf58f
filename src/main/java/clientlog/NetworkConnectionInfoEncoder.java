/*
 * Stateless singleton that writes a k2.t_2 to the context as networkType from b(), followed by
 * mobileSubtype from a(). Both keys are built once in static fields and reused on every call.
 */
package clientlog;

import java.io.IOException;

public final class NetworkConnectionInfoEncoder implements e6.e_2 {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
    public static final e6.d_2 MOBILE_SUBTYPE_KEY = e6.d_2.a("mobileSubtype");
    public static final e6.d_2 NETWORK_TYPE_KEY = e6.d_2.a("networkType");

    @Override
    public void a(Object value, Object context) throws IOException {
        // A wrong value or context type fails here with ClassCastException, before either key is
        // written.
        k2.t_2 networkConnectionInfo = (k2.t_2) value;
        e6.f_2 encoderContext = (e6.f_2) context;
        encoderContext.a(NETWORK_TYPE_KEY, networkConnectionInfo.b());
        encoderContext.a(MOBILE_SUBTYPE_KEY, networkConnectionInfo.a());
    }
}
