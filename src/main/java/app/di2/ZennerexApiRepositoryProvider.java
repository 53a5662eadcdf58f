/*
 * Builds a ZennerexApiRepository around the ZennerexApiClient that the Koin scope resolves by
 * class with no qualifier or parameters; the parameters holder is null-checked and otherwise
 * unused.
 */
package app.di2;

import jp.fenroro.model.net.ZennerexApiClient;
import jp.fenroro.model.repository.ZennerexApiRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ZennerexApiRepositoryProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final ZennerexApiRepositoryProvider INSTANCE = new ZennerexApiRepositoryProvider();

    public ZennerexApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Null checks run before the lookup, so a null scope or holder throws without resolving
        // the client, and a failed client lookup throws before construction.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Wraps the ZennerexApiClient taken from the scope; the Zennerex view models ask for
        // ZennerexApiRepositoryInterface rather than this concrete class.
        return new ZennerexApiRepository((ZennerexApiClient) scope.get(Reflection.getOrCreateKotlinClass(ZennerexApiClient.class), null, null));
    }
}
