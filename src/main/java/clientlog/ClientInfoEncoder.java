/*
 * Stateless singleton that writes a k2.p_2 to the context as two keyed values: clientType from
 * b(), then androidClientInfo from a().
 */
package clientlog;

import java.io.IOException;

public final class ClientInfoEncoder implements e6.e_2 {
    public static final e6.d_2 ANDROID_CLIENT_INFO_KEY = e6.d_2.a("androidClientInfo");
    public static final e6.d_2 CLIENT_TYPE_KEY = e6.d_2.a("clientType");
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void a(Object value, Object context) throws IOException {
        // These casts throw ClassCastException for any other value or context type, before
        // anything is written.
        k2.p_2 clientInfo = (k2.p_2) value;
        e6.f_2 encoderContext = (e6.f_2) context;
        encoderContext.a(CLIENT_TYPE_KEY, clientInfo.b());
        encoderContext.a(ANDROID_CLIENT_INFO_KEY, clientInfo.a());
    }
}
