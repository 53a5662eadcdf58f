/*
 * Groups small helpers: resolving an object by class through a globally held Koin application, two
 * default-argument variants, a supplier-style a method and a check on whether an HTTP method may
 * carry a request body.
 */
package http;

import qd.d0_2;

import s3.p9_2;

import x3.p1_2;
import x3.r1_2;
import x3.s1_2;

public final class HttpMethods implements p1_2 {
    public static final HttpMethods INSTANCE = new HttpMethods();

    public static final Object resolve(Class kClass, gf.a_2 qualifier, xa.a_2 parameters) {
        fb.d_2 kClass2 = d0_2.Y(kClass);
        xe.b_2 koinApp = app.version.f_2.i;
        // The application field stays null until started, and resolving before then throws
        // IllegalStateException.
        if (koinApp != null) {
            d0_2.n(kClass2, "clazz");
            return koinApp.a.d.a(kClass2, qualifier, parameters);
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    public static Object resolve$default(Class cls, gf.a_2 qualifier, xa.a_2 parameters, int mask) {
        // Ignores the given qualifier, parameters and mask and always resolves with null for both.
        return resolve(cls, null, null);
    }

    public static ma.f_2 lazyResolve$default(Class cls, gf.a_2 qualifier, xa.a_2 parameters, int mask) {
        // Likewise drops qualifier, parameters and mask, passing nulls into the kf.a_2 that
        // ma.g_2.a wraps, so nothing resolves until the returned value is used.
        return ma.g_2.a(1, new kf.a_2(cls, null, null));
    }

    @Override
    public Object a() {
        r1_2 instance = s1_2.b;
        return p9_2.n.a().d();
    }

    public static final boolean permitsRequestBody(String method) {
        d0_2.n(method, "method");
        // False when the method matches GET or HEAD and true for everything else, so
        // NetworkInterceptor writes a body only for other methods.
        return (d0_2.i(method, "GET") || d0_2.i(method, "HEAD")) ? false : true;
    }
}
