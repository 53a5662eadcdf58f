/*
 * Builds a BffApiRepository around the BffApiClient that the Koin scope resolves by class alone,
 * with no qualifier and no parameters. Both invoke arguments are null-checked first, so a null
 * scope or holder throws before any lookup.
 */
package app.di2;

import jp.fenroro.model.net.BffApiClient;
import jp.fenroro.model.repository.BffApiRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BffApiRepositoryProvider extends Lambda implements Function2 {
    public static final BffApiRepositoryProvider INSTANCE = new BffApiRepositoryProvider();

    public BffApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // The scope lookup runs before the constructor, so a missing client definition fails
        // without creating a repository.
        return new BffApiRepository((BffApiClient) scope.get(Reflection.getOrCreateKotlinClass(BffApiClient.class), null, null));
    }
}
