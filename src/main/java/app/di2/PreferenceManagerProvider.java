/*
 * Creates a PreferenceManager from the Application behind Koin's registered Android context; the
 * scope and parameters holder are null-checked and the holder is never read.
 */
package app.di2;

import android.app.Application;
import jp.fenroro.model.datastore.PreferenceManager;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreferenceManagerProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final PreferenceManagerProvider INSTANCE = new PreferenceManagerProvider();

    public PreferenceManagerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // androidContext throws if Koin was started without an Android context, so that failure
        // comes before the cast.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // The result of ModuleExtKt.androidContext(scope) is cast to Application; any other type there throws
        // ClassCastException before PreferenceManager is built.
        return new PreferenceManager((Application) ModuleExtKt.androidContext(scope));
    }
}
