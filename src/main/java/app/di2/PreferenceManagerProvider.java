package app.di2;

import android.app.Application;
import jp.fenroro.model.datastore.PreferenceManager;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class PreferenceManagerProvider extends Lambda implements Function2 {
    public static final PreferenceManagerProvider INSTANCE = new PreferenceManagerProvider();

    public PreferenceManagerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // The result of gd.o_2.d(scope) is cast to Application; any other type there throws
        // ClassCastException before PreferenceManager is built.
        return new PreferenceManager((Application) gd.o_2.d(scope));
    }
}
