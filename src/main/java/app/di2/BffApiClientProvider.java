package app.di2;

import app.di2.ServiceFactory.ServerEnvironment;
import if_.Scope;
import jp.fenroro.model.net.BffApiClient;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;
import zd.OkHttpClient;

public final class BffApiClientProvider extends Lambda implements Function2 {
    public static final BffApiClientProvider INSTANCE = new BffApiClientProvider();

    public BffApiClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ff.a_2 definitionParameters = (ff.a_2) obj2;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n(definitionParameters, "it");
        ServerEnvironment settings = ServerEnvironment.BffEnvironment.instance;
        // Same shape as the Zennerex client provider but with BffEnvironment: its name goes with
        // the OkHttpClient request, and the environment goes to createService with BffApiClient.
        return ServiceFactory.createService((OkHttpClient) scope.a(Reflection.a(OkHttpClient.class), gd.o_2.E(settings.name), null), settings, Reflection.a(BffApiClient.class));
    }
}
