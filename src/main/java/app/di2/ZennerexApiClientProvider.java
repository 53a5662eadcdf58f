/*
 * Creates the Zennerex API client by taking the OkHttpClient registered under the
 * O2oTestEnvironment's name from the scope. It passes that client, with the environment and the
 * ZennerexApiClient class, to ServiceFactory.createService.
 */
package app.di2;

import app.di2.ServiceFactory.ServerEnvironment;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import jp.fenroro.model.net.ZennerexApiClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;

public final class ZennerexApiClientProvider extends Lambda implements Function2 {
    public static final ZennerexApiClientProvider INSTANCE = new ZennerexApiClientProvider();

    public ZennerexApiClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The holder is cast and null-checked but never read.
        ParametersHolder definitionParameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The environment is fixed to O2oTestEnvironment, so the OkHttpClient qualifier is always
        // that environment's name; if no client is registered under it, the lookup throws.
        ServerEnvironment settings = ServerEnvironment.O2oTestEnvironment.INSTANCE;
        // The OkHttpClient request carries the Zennerex environment's name as an extra argument,
        // and the same environment goes to createService alongside ZennerexApiClient.
        return ServiceFactory.createService((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named(settings.getName()), null), settings, Reflection.getOrCreateKotlinClass(ZennerexApiClient.class));
    }
}
