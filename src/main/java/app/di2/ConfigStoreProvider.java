/*
 * Supplies a new EmergencyNoticeMapper each time invoke runs; the scope and parameters are only
 * null-checked, never read.
 */
package app.di2;

import mapper.EmergencyNoticeMapper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigStoreProvider extends Lambda implements Function2 {
    /**
     * Shared instance; invoke keeps no state between calls.
     */
    public static final ConfigStoreProvider INSTANCE = new ConfigStoreProvider();

    public ConfigStoreProvider() {
        // Arity 2 matches the scope and parameters holder that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Needs nothing from the scope; EmergencyNoticeMapper is built with no arguments under the single
        // label.
        return new EmergencyNoticeMapper();
    }
}
