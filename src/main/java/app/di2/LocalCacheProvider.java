/*
 * Returns a new LocalCache built with no arguments; the scope and parameters holder are only
 * checked for null.
 */
package app.di2;

import app.menu.mapping.LocalCache;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocalCacheProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final LocalCacheProvider INSTANCE = new LocalCacheProvider();

    public LocalCacheProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Each invoke call allocates a separate LocalCache; invoke itself keeps none.
        return new LocalCache();
    }
}
