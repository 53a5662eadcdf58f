/*
 * Returns a new ExternalUrlMapper built with no arguments; the scope and parameters holder are
 * only null-checked.
 */
package app.di2;

import app.menu.mapping.ExternalUrlMapper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MallSessionStoreProvider extends Lambda implements Function2 {
    public static final MallSessionStoreProvider INSTANCE = new MallSessionStoreProvider();

    public MallSessionStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Each call allocates a fresh mapper; invoke itself keeps no shared copy.
        return new ExternalUrlMapper();
    }
}
