package app.di2;

import app.menu.mapping.LocalCache;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class LocalCacheProvider extends Lambda implements Function2 {
    public static final LocalCacheProvider INSTANCE = new LocalCacheProvider();

    public LocalCacheProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Needs nothing from the scope; LocalCache takes no arguments, and the result is labelled
        // single.
        return new LocalCache();
    }
}
