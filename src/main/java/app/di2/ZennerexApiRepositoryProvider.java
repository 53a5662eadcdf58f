package app.di2;

import jp.fenroro.model.net.ZennerexApiClient;
import jp.fenroro.model.repository.ZennerexApiRepository;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class ZennerexApiRepositoryProvider extends Lambda implements Function2 {
    public static final ZennerexApiRepositoryProvider INSTANCE = new ZennerexApiRepositoryProvider();

    public ZennerexApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Wraps the ZennerexApiClient taken from the scope; the Zennerex view models ask for
        // ZennerexApiRepositoryInterface rather than this concrete class.
        return new ZennerexApiRepository((ZennerexApiClient) scope.a(Reflection.a(ZennerexApiClient.class), null, null));
    }
}
