/*
 * Resolves the mall repository and the MallDataStore from the scope and passes them, in that
 * order, to the LoginUseCase constructor; the parameters holder is checked but not read.
 */
package app.di2;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import jp.fenroro.model.usecase.LoginUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a LoginUseCase from the scope. Arity 2 matches the (Scope,
 * ParametersHolder) signature.
 */
public final class LoginUseCaseProvider extends Lambda<LoginUseCase> implements Function2<Scope, ParametersHolder, LoginUseCase> {
    public static final LoginUseCaseProvider INSTANCE = new LoginUseCaseProvider();

    public LoginUseCaseProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final LoginUseCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // $this$single is the parameter name shown in the NullPointerException for a null scope.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier is given for either lookup, and Koin throws if either type has no
        // definition, leaving the use case unbuilt.
        return new LoginUseCase((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
