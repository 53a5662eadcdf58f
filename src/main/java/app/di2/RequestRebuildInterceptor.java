package app.di2;

import java.util.Objects;
import qd.Intrinsics;
import xa.Function1;
import ya.Lambda;
import zd.Interceptor;
import zd.Request;

public final class RequestRebuildInterceptor extends Lambda implements Function1 {
    public static final RequestRebuildInterceptor INSTANCE = new RequestRebuildInterceptor();

    public RequestRebuildInterceptor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Interceptor.Chain chain = (Interceptor.Chain) obj;
        Intrinsics.n(chain, "it");
        Request request = chain.a();
        // A null request throws NullPointerException here, before any copy is made.
        Objects.requireNonNull(request);
        Request.Builder builder = new Request.Builder(request);
        // Feeds a field of the original request back into the copy; the chain then proceeds with
        // that copy, not the original.
        builder.g(chain.a().a);
        return chain.proceed(builder.b());
    }
}
