/*
 * Function that LambdaInterceptor calls for each request: it rebuilds the request with JSON
 * Content-Type and Accept headers plus a User-Agent, then proceeds with the rebuilt request and
 * returns its response.
 */
package app.di2;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class JsonAcceptUserAgentInterceptor extends Lambda<Response> implements Function1<Interceptor.Chain, Response> {
    public static final JsonAcceptUserAgentInterceptor INSTANCE = new JsonAcceptUserAgentInterceptor();

    public JsonAcceptUserAgentInterceptor() {
        super(1);
    }

    @Override
    @NotNull
    public final Response invoke(@NotNull Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "it");
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json");
        // The User-Agent that follows joins the http.agent system property and the version:
        // "4.0.1" splits into 4, 0 and 1, take(3) keeps all three, and joinToString rejoins them
        // as 4.0.1. An unset http.agent makes getProperty return null, which concatenates as the
        // text null.
        builder.addHeader("Accept", "application/json");
        // The app version is limited to its first three dot-separated parts
        builder.addHeader("User-Agent", System.getProperty("http.agent") + " TSCubicApp/" + CollectionsKt.joinToString(CollectionsKt.take(StringsKt.split("4.0.1", new String[]{"."}, false, 0), 3), ".", "", "", -1, "...", null));
        // URL copied unchanged from the incoming request.
        builder.url(chain.request().url());
        try {
            return chain.proceed(builder.build());
        } catch (IOException e) {
            // LambdaInterceptor hands the IOException back to OkHttp.
            throw new UncheckedIOException(e);
        }
    }
}
