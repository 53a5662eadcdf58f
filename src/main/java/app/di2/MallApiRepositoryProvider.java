/*
 * Builds a MallApiRepository around the MallApiClient resolved from the scope by class alone, with
 * no qualifier and no parameters; the parameters holder is null-checked but unused.
 */
package app.di2;

import jp.fenroro.model.repository.MallApiClient;
import jp.fenroro.model.repository.MallApiRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallApiRepositoryProvider extends Lambda implements Function2 {
    public static final MallApiRepositoryProvider INSTANCE = new MallApiRepositoryProvider();

    public MallApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // A missing MallApiClient definition makes the lookup throw before the repository is
        // constructed.
        return new MallApiRepository((MallApiClient) scope.get(Reflection.getOrCreateKotlinClass(MallApiClient.class), null, null));
    }
}
