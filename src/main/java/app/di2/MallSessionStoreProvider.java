package app.di2;

import app.menu.mapping.ExternalUrlMapper;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class MallSessionStoreProvider extends Lambda implements Function2 {
    public static final MallSessionStoreProvider INSTANCE = new MallSessionStoreProvider();

    public MallSessionStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Provides the ExternalUrlMapper type that MallDataStoreProvider requests when it builds
        // MallDataStore.
        return new ExternalUrlMapper();
    }
}
