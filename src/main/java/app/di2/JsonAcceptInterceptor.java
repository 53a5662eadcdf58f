/*
 * Request function run via LambdaInterceptor: it copies the outgoing request, appends JSON
 * Content-Type and Accept headers, keeps the URL, and returns whatever the rest of the chain
 * responds.
 */
package app.di2;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class JsonAcceptInterceptor extends Lambda<Response> implements Function1<Interceptor.Chain, Response> {
    public static final JsonAcceptInterceptor INSTANCE = new JsonAcceptInterceptor();

    public JsonAcceptInterceptor() {
        super(1);
    }

    @Override
    @NotNull
    public final Response invoke(@NotNull Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "it");
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so an existing Content-Type or Accept value on the request is kept
        // alongside the JSON one.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        builder.url(chain.request().url());
        try {
            // proceed hands the rebuilt request to the next interceptor.
            return chain.proceed(builder.build());
        } catch (IOException e) {
            // LambdaInterceptor hands the IOException back to OkHttp.
            throw new UncheckedIOException(e);
        }
    }
}
