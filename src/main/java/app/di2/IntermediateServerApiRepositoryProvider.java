/*
 * Wraps the IntermediateServerApiClient that the Koin scope resolves by class, with no qualifier
 * and no parameters, in a new IntermediateServerApiRepository. The parameters holder passed to
 * invoke is checked for null but otherwise ignored.
 */
package app.di2;

import jp.fenroro.model.net.IntermediateServerApiClient;
import jp.fenroro.model.repository.IntermediateServerApiRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntermediateServerApiRepositoryProvider extends Lambda implements Function2 {
    public static final IntermediateServerApiRepositoryProvider INSTANCE = new IntermediateServerApiRepositoryProvider();

    public IntermediateServerApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Resolution happens before construction, so a missing or failing client definition throws
        // and no repository is created.
        return new IntermediateServerApiRepository((IntermediateServerApiClient) scope.get(Reflection.getOrCreateKotlinClass(IntermediateServerApiClient.class), null, null));
    }
}
