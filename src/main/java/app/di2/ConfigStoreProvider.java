package app.di2;

import app.menu.mapping.ConfigStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class ConfigStoreProvider extends Lambda implements Function2 {
    public static final ConfigStoreProvider INSTANCE = new ConfigStoreProvider();

    public ConfigStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Needs nothing from the scope; ConfigStore is built with no arguments under the single
        // label.
        return new ConfigStore();
    }
}
