/*
 * Builds an IntermediateServerApiClient by choosing the PaymentApi server environment and fetching
 * the OkHttpClient registered under that environment's name. It then hands the client, the
 * environment and the service's Kotlin class to ServiceFactory.createService and casts the result.
 */
package app.di2;

import jp.fenroro.model.net.IntermediateServerApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Builds the IntermediateServerApiClient on the form-encoded client of the PaymentApi environment,
 * the one environment whose client sends form bodies as this API's calls do.
 */
public final class IntermediateServerApiClientDefinition extends Lambda<IntermediateServerApiClient> implements Function2<Scope, ParametersHolder, IntermediateServerApiClient> {
    /**
     * Holds no fields, so one instance is shared.
     */
    public static final IntermediateServerApiClientDefinition INSTANCE = new IntermediateServerApiClientDefinition();

    public IntermediateServerApiClientDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final IntermediateServerApiClient invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This one value feeds both steps: its name selects the OkHttpClient and the same object
        // goes to createService, so the client and the settings cannot come from different
        // environments.
        ServiceFactory.ServerEnvironment settings = ServiceFactory.ServerEnvironment.PaymentApiEnvironment.INSTANCE;
        // If no OkHttpClient is bound under this name, Koin throws and no API client is made; the
        // cast expects createService to return an object of the class it was given.
        return (IntermediateServerApiClient) ServiceFactory.createService((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named(settings.getName()), null), settings, Reflection.getOrCreateKotlinClass(IntermediateServerApiClient.class));
    }
}
