/*
 * Function that OkHttp calls through LambdaInterceptor for each request: it copies the request,
 * appends a form-urlencoded Content-Type and a User-Agent, and forwards the copy down the chain,
 * returning the chain's response.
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

public final class FormRequestInterceptor extends Lambda<Response> implements Function1<Interceptor.Chain, Response> {
    public static final FormRequestInterceptor INSTANCE = new FormRequestInterceptor();

    public FormRequestInterceptor() {
        super(1);
    }

    @Override
    @NotNull
    public final Response invoke(@NotNull Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "it");
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a Content-Type already on the request remains
        // next to this one. The User-Agent that follows is the http.agent property plus the
        // version: "4.0.1" splits into 4, 0 and 1, take(3) keeps all three, and joinToString gives
        // back 4.0.1. If http.agent is unset, getProperty returns null and the header begins with
        // the text null.
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        // The app version is limited to its first three dot-separated parts
        builder.addHeader("User-Agent", System.getProperty("http.agent") + " TSCubicApp/" + CollectionsKt.joinToString(CollectionsKt.take(StringsKt.split("4.0.1", new String[]{"."}, false, 0), 3), ".", "", "", -1, "...", null));
        // The URL is carried over unchanged from the incoming request.
        builder.url(chain.request().url());
        try {
            // proceed passes the copy to the next interceptor, and its response comes back through
            // this call.
            return chain.proceed(builder.build());
        } catch (IOException e) {
            // LambdaInterceptor hands the IOException back to OkHttp.
            throw new UncheckedIOException(e);
        }
    }
}
