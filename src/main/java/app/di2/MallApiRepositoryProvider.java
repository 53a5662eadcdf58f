package app.di2;

import jp.fenroro.model.repository.MallApiClient;
import jp.fenroro.model.repository.MallApiRepository;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallApiRepositoryProvider extends Lambda implements Function2 {
    public static final MallApiRepositoryProvider INSTANCE = new MallApiRepositoryProvider();

    public MallApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Wraps the MallApiClient taken from the scope in a new MallApiRepository, labelled
        // single; nothing else is needed.
        return new MallApiRepository((MallApiClient) scope.a(Reflection.a(MallApiClient.class), null, null));
    }
}
