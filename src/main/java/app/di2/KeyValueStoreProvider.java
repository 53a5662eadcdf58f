package app.di2;

import app.brand.ResourceHelper;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class KeyValueStoreProvider extends Lambda implements Function2 {
    public static final KeyValueStoreProvider INSTANCE = new KeyValueStoreProvider();

    public KeyValueStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Unlike PreferenceManagerProvider, passes the gd.o_2.d(scope) result to ResourceHelper
        // without casting it to Application.
        return new ResourceHelper(gd.o_2.d(scope));
    }
}
