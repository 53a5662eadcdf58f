/*
 * Builds an OkHttpClient with 60-second connect and read timeouts and a LambdaInterceptor that
 * holds the current Koin scope. The environment is fixed to PrimaryApiEnvironment. BffInterceptor
 * and CookieSyncInterceptor are added only when that environment is a BffEnvironment. Each invoke
 * returns a new client.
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

public final class OkHttpClientProvider extends Lambda implements Function2 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        ServerEnvironment.PrimaryApiEnvironment settings = ServerEnvironment.PrimaryApiEnvironment.INSTANCE;
        // The holder carries this scope into the LambdaInterceptor created below.
        ScopeHolder scopeHolder = new ScopeHolder(scope);
        // Guards the environment against null the same way the invoke arguments are guarded.
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Configured but never added to the client
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect and read get the same 60-second value.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        // Added first, so it runs before any interceptor appended below; OkHttp calls application
        // interceptors in list order.
        LambdaInterceptor extraInterceptor = new LambdaInterceptor(scopeHolder);
        builder.interceptors().add(extraInterceptor);
        if ((Object) settings instanceof ServerEnvironment.BffEnvironment) {
            builder.interceptors().add(new BffInterceptor());
            builder.interceptors().add(new CookieSyncInterceptor());
        }
        // The write timeout and other builder settings keep OkHttp's defaults.
        return builder.build();
    }
}
