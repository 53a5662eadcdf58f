/*
 * Builds a StaticContentsApiRepository over the StaticContentsApiClient that the Koin scope
 * resolves by class alone, with no qualifier and no parameters; the parameters holder passed to
 * invoke is only null-checked.
 */
package app.di2;

import jp.fenroro.model.net.StaticContentsApiClient;
import jp.fenroro.model.repository.StaticContentsApiRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StaticContentsApiRepositoryProvider extends Lambda implements Function2 {
    public static final StaticContentsApiRepositoryProvider INSTANCE = new StaticContentsApiRepositoryProvider();

    public StaticContentsApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // A missing or failing client definition throws from the lookup, so no repository is
        // created.
        return new StaticContentsApiRepository((StaticContentsApiClient) scope.get(Reflection.getOrCreateKotlinClass(StaticContentsApiClient.class), null, null));
    }
}
