package app.di2;

import app.menu.mapping.PopupNoticeMapper;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class SettingsStoreProvider extends Lambda implements Function2 {
    public static final SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    public SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Returns a new PopupNoticeMapper with no dependencies; the scope and parameters are
        // checked but otherwise unused.
        return new PopupNoticeMapper();
    }
}
