package app.di2;

import jp.fenroro.model.net.IntermediateServerApiClient;
import jp.fenroro.model.repository.IntermediateServerApiRepository;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class IntermediateServerApiRepositoryProvider extends Lambda implements Function2 {
    public static final IntermediateServerApiRepositoryProvider INSTANCE = new IntermediateServerApiRepositoryProvider();

    public IntermediateServerApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Wraps the IntermediateServerApiClient taken from the scope in a new
        // IntermediateServerApiRepository; null fills both trailing arguments, as in the other
        // repository providers.
        return new IntermediateServerApiRepository((IntermediateServerApiClient) scope.a(Reflection.a(IntermediateServerApiClient.class), null, null));
    }
}
