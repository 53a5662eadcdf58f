package app.di2;

import app.di2.ServiceFactory.ServerEnvironment;
import if_.Scope;
import java.util.concurrent.TimeUnit;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import zd.OkHttpClient;

public final class OkHttpClientProvider extends Lambda implements Function2 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Whether logging and cookie syncing are added depends only on whether this environment
        // instance is a BffEnvironment.
        ServerEnvironment.ApiEnvironment settings = ServerEnvironment.ApiEnvironment.instance;
        ScopeHolder scopeHolder = new ScopeHolder(scope);
        Intrinsics.n(settings, "settings");
        // Configured but never added to the client
        new ne.b_2(null, 1, null).c = 4;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.n(unit, "unit");
        // Two builder settings get the same 60-second value.
        builder.y = ae.b_2.b("timeout", 60L, unit);
        builder.z = ae.b_2.b("timeout", 60L, unit);
        ApplicationScope extraInterceptor = new ApplicationScope(scopeHolder);
        // Added before the two interceptors below; OkHttp runs application interceptors in the
        // order they are added.
        builder.c.add(extraInterceptor);
        if ((Object) settings instanceof ServerEnvironment.BffEnvironment) {
            LoggingInterceptor interceptor = new LoggingInterceptor();
            builder.c.add(interceptor);
            CookieSyncInterceptor interceptor2 = new CookieSyncInterceptor();
            builder.c.add(interceptor2);
        }
        return new OkHttpClient(builder);
    }
}
