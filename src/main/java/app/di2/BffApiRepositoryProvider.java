package app.di2;

import jp.fenroro.model.net.BffApiClient;
import jp.fenroro.model.repository.BffApiRepository;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class BffApiRepositoryProvider extends Lambda implements Function2 {
    public static final BffApiRepositoryProvider INSTANCE = new BffApiRepositoryProvider();

    public BffApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Wraps the BffApiClient taken from the scope in a new BffApiRepository; ContentItem asks
        // for BffApiRepositoryInterface, not this class.
        return new BffApiRepository((BffApiClient) scope.a(Reflection.a(BffApiClient.class), null, null));
    }
}
