/*
 * Builds a ResourceHelper from the Android context registered with Koin, taken from the scope
 * through ModuleExtKt.androidContext.
 */
package app.di2;

import app.brand.ResourceHelper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeyValueStoreProvider extends Lambda implements Function2 {
    public static final KeyValueStoreProvider INSTANCE = new KeyValueStoreProvider();

    public KeyValueStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Both arguments are null-checked before any lookup; the parameters holder is never read,
        // and a missing Android context makes androidContext throw.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Unlike PreferenceManagerProvider, passes the ModuleExtKt.androidContext(scope) result to ResourceHelper
        // without casting it to Application.
        return new ResourceHelper(ModuleExtKt.androidContext(scope));
    }
}
