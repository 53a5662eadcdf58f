/*
 * Supplies a new PopupNoticeMapper built with no arguments; nothing is read from the scope or the
 * parameters holder.
 */
package app.di2;

import app.menu.mapping.PopupNoticeMapper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    public SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Each invoke allocates its own mapper; invoke keeps no reference to it.
        return new PopupNoticeMapper();
    }
}
