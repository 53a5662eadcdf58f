package app.di2;

import jp.fenroro.model.net.LaboonApiClient;
import jp.fenroro.model.repository.LaboonApiRepository;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class LaboonApiRepositoryProvider extends Lambda implements Function2 {
    public static final LaboonApiRepositoryProvider INSTANCE = new LaboonApiRepositoryProvider();

    public LaboonApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Builds a LaboonApiRepository around the LaboonApiClient taken from the scope; no
        // environment name is passed, unlike the API client providers.
        return new LaboonApiRepository((LaboonApiClient) scope.a(Reflection.a(LaboonApiClient.class), null, null));
    }
}
