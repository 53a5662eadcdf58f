/*
 * Builds the BFF API client: invoke takes the OkHttpClient registered under the BffEnvironment
 * name from the Koin scope. It hands that client, with the environment and the BffApiClient class,
 * to ServiceFactory.createService and returns the result. The parameters holder is null-checked
 * but not read.
 */
package app.di2;

import app.di2.ServiceFactory.ServerEnvironment;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import jp.fenroro.model.net.BffApiClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;

public final class BffApiClientProvider extends Lambda implements Function2 {
    /**
     * One shared instance serves every call, since invoke keeps no fields.
     */
    public static final BffApiClientProvider INSTANCE = new BffApiClientProvider();

    public BffApiClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The environment is fixed here, and its name is the only qualifier used, so no client
        // registered under that exact name makes the lookup throw.
        ServerEnvironment settings = ServerEnvironment.BffEnvironment.INSTANCE;
        // Same shape as the Zennerex client provider but with BffEnvironment: its name goes with
        // the OkHttpClient request, and the environment goes to createService with BffApiClient.
        return ServiceFactory.createService((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named(settings.getName()), null), settings, Reflection.getOrCreateKotlinClass(BffApiClient.class));
    }
}
