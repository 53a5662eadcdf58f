package app.di2;

import app.menu.mapping.AppCache;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class AppCacheProvider extends Lambda implements Function2 {
    public static final AppCacheProvider INSTANCE = new AppCacheProvider();

    public AppCacheProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Needs nothing from the scope: AppCache is built with no arguments under the single
        // label.
        return new AppCache();
    }
}
