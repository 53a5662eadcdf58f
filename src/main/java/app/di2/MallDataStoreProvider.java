/*
 * Builds the MallDataStore from the Application behind Koin's Android context and an
 * ExternalUrlMapper resolved from the scope by class with no qualifier or parameters. If no
 * Android context is registered, androidContext throws before any mapper lookup.
 */
package app.di2;

import android.app.Application;
import app.menu.mapping.ExternalUrlMapper;
import jp.fenroro.model.datastore.MallDataStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallDataStoreProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final MallDataStoreProvider INSTANCE = new MallDataStoreProvider();

    public MallDataStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both invoke arguments are null-checked before the context is read; the parameters holder
        // is otherwise unused.
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Needs an Application cast from ModuleExtKt.androidContext(scope) and an ExternalUrlMapper, the type
        // MallSessionStoreProvider creates; a failed cast throws first.
        return new MallDataStore((Application) ModuleExtKt.androidContext(scope), (ExternalUrlMapper) scope.get(Reflection.getOrCreateKotlinClass(ExternalUrlMapper.class), null, null));
    }
}
