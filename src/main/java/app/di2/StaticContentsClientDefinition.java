/*
 * Builds a StaticContentsApiClient by choosing the PaymentGateway server environment and looking
 * up the OkHttpClient bound under that environment's name. It then passes the client, the
 * environment and the service's Kotlin class to ServiceFactory.createService and casts the result.
 */
package app.di2;

import jp.fenroro.model.net.StaticContentsApiClient;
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
 * Builds the StaticContentsApiClient on the client of the PaymentGateway environment, the one
 * environment no other API client uses.
 */
public final class StaticContentsClientDefinition extends Lambda<StaticContentsApiClient> implements Function2<Scope, ParametersHolder, StaticContentsApiClient> {
    /**
     * The factory holds no state, so one instance is shared.
     */
    public static final StaticContentsClientDefinition INSTANCE = new StaticContentsClientDefinition();

    public StaticContentsClientDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final StaticContentsApiClient invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This one value supplies both the qualifier name for the client lookup and the settings
        // given to createService, which keeps the two in the same environment.
        ServiceFactory.ServerEnvironment settings = ServiceFactory.ServerEnvironment.PaymentGatewayEnvironment.INSTANCE;
        // If no OkHttpClient is bound under that name, Koin throws before createService is called;
        // the cast expects createService to return an object of the requested class.
        return (StaticContentsApiClient) ServiceFactory.createService((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named(settings.getName()), null), settings, Reflection.getOrCreateKotlinClass(StaticContentsApiClient.class));
    }
}
