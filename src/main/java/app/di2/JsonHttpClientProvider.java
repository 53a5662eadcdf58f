/*
 * Koin definition that builds an OkHttpClient for the PaymentGatewayEnvironment with 60-second
 * connect and read timeouts. JsonRequestInterceptor is installed through LambdaInterceptor, so
 * every request carries a JSON Content-Type. BffInterceptor and CookieSyncInterceptor follow only
 * when the environment object is a BffEnvironment.
 */
package app.di2;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class JsonHttpClientProvider extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {
    public static final JsonHttpClientProvider INSTANCE = new JsonHttpClientProvider();

    public JsonHttpClientProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final OkHttpClient invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // A null scope or parameters holder throws NullPointerException before any builder work.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ServiceFactory.ServerEnvironment.PaymentGatewayEnvironment environment = ServiceFactory.ServerEnvironment.PaymentGatewayEnvironment.INSTANCE;
        JsonRequestInterceptor interceptor = JsonRequestInterceptor.INSTANCE;
        // The logging interceptor is configured but never added to the client
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        // Write timeout is not set and stays at OkHttp's default.
        builder.readTimeout(60L, unit);
        if (interceptor != null) {
            // The header interceptor goes first, so interceptors added after it see the
            // Content-Type it appends.
            builder.interceptors().add(new LambdaInterceptor(interceptor));
        }
        // The BFF pair is added only when the environment is a BffEnvironment, and always
        // together in this order.
        if ((Object) environment instanceof ServiceFactory.ServerEnvironment.BffEnvironment) {
            builder.interceptors().add(new BffInterceptor());
            builder.interceptors().add(new CookieSyncInterceptor());
        }
        // Each call gets a separate client from a fresh builder.
        return builder.build();
    }
}
