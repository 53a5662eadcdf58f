/*
 * A one-argument function over an OkHttp chain: it copies the current request through newBuilder,
 * sets the same URL again and proceeds with the copy, returning the response.
 */
package app.di2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class RequestRebuildInterceptor extends Lambda implements Function1 {
    public static final RequestRebuildInterceptor INSTANCE = new RequestRebuildInterceptor();

    public RequestRebuildInterceptor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Interceptor.Chain chain = (Interceptor.Chain) obj;
        Intrinsics.checkNotNullParameter(chain, "it");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();
        // newBuilder carries over the method, headers and body, so only the URL is set explicitly.
        builder.url(chain.request().url());
        try {
            return chain.proceed(builder.build());
        } catch (IOException e) {
            // invoke cannot declare IOException, so a network failure is rethrown unchecked with
            // the original as its cause.
            throw new UncheckedIOException(e);
        }
    }
}
