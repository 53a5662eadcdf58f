package app.di2;

import jp.fenroro.model.net.StaticContentsApiClient;
import jp.fenroro.model.repository.StaticContentsApiRepository;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class StaticContentsApiRepositoryProvider extends Lambda implements Function2 {
    public static final StaticContentsApiRepositoryProvider INSTANCE = new StaticContentsApiRepositoryProvider();

    public StaticContentsApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Wraps the StaticContentsApiClient taken from the scope in a StaticContentsApiRepository;
        // a value of another type fails the cast with ClassCastException.
        return new StaticContentsApiRepository((StaticContentsApiClient) scope.a(Reflection.a(StaticContentsApiClient.class), null, null));
    }
}
