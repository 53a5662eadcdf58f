/*
 * Builds an OkHttpClient for AdServerEnvironment with 60-second connect and read timeouts, with
 * RequestRebuildInterceptor wrapped in a LambdaInterceptor as its first application interceptor.
 * The BFF and cookie interceptors are appended only if the environment is a BffEnvironment. Unlike
 * OkHttpClientProvider, the scope is only null-checked and never handed to an interceptor.
 */
package app.di2;

import app.di2.ServiceFactory.ServerEnvironment;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientWithLoggingProvider extends Lambda implements Function2 {
    public static final OkHttpClientWithLoggingProvider INSTANCE = new OkHttpClientWithLoggingProvider();

    public OkHttpClientWithLoggingProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        ServerEnvironment.AdServerEnvironment settings = ServerEnvironment.AdServerEnvironment.INSTANCE;
        RequestRebuildInterceptor requestRebuilder = RequestRebuildInterceptor.INSTANCE;
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Configured but never added to the client
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        // Only a non-null rebuilder is wrapped and added; the timeouts above apply either way.
        if (requestRebuilder != null) {
            LambdaInterceptor extraInterceptor = new LambdaInterceptor(requestRebuilder);
            builder.interceptors().add(extraInterceptor);
        }
        // Interceptors run in list order, so these would come after the wrapped rebuilder.
        if ((Object) settings instanceof ServerEnvironment.BffEnvironment) {
            builder.interceptors().add(new BffInterceptor());
            builder.interceptors().add(new CookieSyncInterceptor());
        }
        // Each call returns a distinct client with its own connection pool and dispatcher.
        return builder.build();
    }
}
