/*
 * Creates a LaboonApiRepository over the LaboonApiClient that the scope resolves by class with no
 * qualifier or parameters; the holder passed to invoke is only null-checked.
 */
package app.di2;

import jp.fenroro.model.net.LaboonApiClient;
import jp.fenroro.model.repository.LaboonApiRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LaboonApiRepositoryProvider extends Lambda implements Function2 {
    public static final LaboonApiRepositoryProvider INSTANCE = new LaboonApiRepositoryProvider();

    public LaboonApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // The client is fetched before the repository is built, so a missing client definition
        // throws here and nothing is returned.
        return new LaboonApiRepository((LaboonApiClient) scope.get(Reflection.getOrCreateKotlinClass(LaboonApiClient.class), null, null));
    }
}
