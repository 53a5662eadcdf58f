package app.di2;

import app.di2.ServiceFactory.ServerEnvironment;
import if_.Scope;
import jp.fenroro.model.net.ZennerexApiClient;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;
import zd.OkHttpClient;

public final class ZennerexApiClientProvider extends Lambda implements Function2 {
    public static final ZennerexApiClientProvider INSTANCE = new ZennerexApiClientProvider();

    public ZennerexApiClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ff.a_2 definitionParameters = (ff.a_2) obj2;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n(definitionParameters, "it");
        ServerEnvironment settings = ServerEnvironment.ZennerexEnvironment.instance;
        // The OkHttpClient request carries the Zennerex environment's name as an extra argument,
        // and the same environment goes to createService alongside ZennerexApiClient.
        return ServiceFactory.createService((OkHttpClient) scope.a(Reflection.a(OkHttpClient.class), gd.o_2.E(settings.name), null), settings, Reflection.a(ZennerexApiClient.class));
    }
}
