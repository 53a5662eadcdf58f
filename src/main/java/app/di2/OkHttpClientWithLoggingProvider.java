package app.di2;

import app.di2.ServiceFactory.ServerEnvironment;
import if_.Scope;
import java.util.concurrent.TimeUnit;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import zd.OkHttpClient;

public final class OkHttpClientWithLoggingProvider extends Lambda implements Function2 {
    public static final OkHttpClientWithLoggingProvider INSTANCE = new OkHttpClientWithLoggingProvider();

    public OkHttpClientWithLoggingProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Uses LaboonAdEnvironment; logging and cookie syncing are added only if this instance is
        // a BffEnvironment.
        ServerEnvironment.LaboonAdEnvironment settings = ServerEnvironment.LaboonAdEnvironment.instance;
        RequestRebuildInterceptor requestRebuilder = RequestRebuildInterceptor.INSTANCE;
        Intrinsics.n(settings, "settings");
        // Configured but never added to the client
        new ne.b_2(null, 1, null).c = 4;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.n(unit, "unit");
        // Same 60-second values as OkHttpClientProvider; change both providers together to keep
        // the two clients alike.
        builder.y = ae.b_2.b("timeout", 60L, unit);
        builder.z = ae.b_2.b("timeout", 60L, unit);
        if (requestRebuilder != null) {
            ApplicationScope extraInterceptor = new ApplicationScope(requestRebuilder);
            // The request rebuilder goes in ahead of any logging or cookie interceptor, since
            // OkHttp runs application interceptors in the order added.
            builder.c.add(extraInterceptor);
        }
        if ((Object) settings instanceof ServerEnvironment.BffEnvironment) {
            LoggingInterceptor interceptor = new LoggingInterceptor();
            builder.c.add(interceptor);
            CookieSyncInterceptor interceptor2 = new CookieSyncInterceptor();
            builder.c.add(interceptor2);
        }
        return new OkHttpClient(builder);
    }
}
