/*
 * Function invoked through LambdaInterceptor for each request; it copies the request, appends only
 * a JSON Content-Type, with no Accept or User-Agent, and proceeds with the copy, returning the
 * chain's response.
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

public final class JsonRequestInterceptor extends Lambda<Response> implements Function1<Interceptor.Chain, Response> {
    public static final JsonRequestInterceptor INSTANCE = new JsonRequestInterceptor();

    public JsonRequestInterceptor() {
        super(1);
    }

    @Override
    @NotNull
    public final Response invoke(@NotNull Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "it");
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so a Content-Type already set by the caller stays next to this value.
        builder.addHeader("Content-Type", "application/json");
        builder.url(chain.request().url());
        try {
            // The next interceptor, or the network call, receives the rebuilt request here.
            return chain.proceed(builder.build());
        } catch (IOException e) {
            // LambdaInterceptor hands the IOException back to OkHttp.
            throw new UncheckedIOException(e);
        }
    }
}
