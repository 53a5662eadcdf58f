/*
 * Koin definition that turns the OkHttpClient registered under the primary API environment's name
 * into a MallApiClient by handing both to ServiceFactory.createService.
 */
package app.di2;

import jp.fenroro.model.repository.MallApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class MallApiClientProvider extends Lambda<MallApiClient> implements Function2<Scope, ParametersHolder, MallApiClient> {
    public static final MallApiClientProvider INSTANCE = new MallApiClientProvider();

    public MallApiClientProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final MallApiClient invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Typed as the base ServerEnvironment; its getName() becomes the qualifier, so a client
        // must be registered under exactly that name or Koin throws.
        ServiceFactory.ServerEnvironment instance = ServiceFactory.ServerEnvironment.PrimaryApiEnvironment.INSTANCE;
        // A result of another type fails the cast with ClassCastException.
        return (MallApiClient) ServiceFactory.createService((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named(instance.getName()), null), instance, Reflection.getOrCreateKotlinClass(MallApiClient.class));
    }
}
