package app.di2;

import android.app.Application;
import app.menu.mapping.ExternalUrlMapper;
import jp.fenroro.model.datastore.MallDataStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallDataStoreProvider extends Lambda implements Function2 {
    public static final MallDataStoreProvider INSTANCE = new MallDataStoreProvider();

    public MallDataStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Needs an Application cast from gd.o_2.d(scope) and an ExternalUrlMapper, the type
        // MallSessionStoreProvider creates; a failed cast throws first.
        return new MallDataStore((Application) gd.o_2.d(scope), (ExternalUrlMapper) scope.a(Reflection.a(ExternalUrlMapper.class), null, null));
    }
}
