/*
 * Koin definition for IntermediateServerViewModel, built from the intermediate-server repository
 * and the MallDataStore, both resolved by type from the scope on each call.
 */
package app.di2;

import app.menu.IntermediateServerViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IntermediateApiViewModelProvider extends Lambda<IntermediateServerViewModel> implements Function2<Scope, ParametersHolder, IntermediateServerViewModel> {
    public static final IntermediateApiViewModelProvider INSTANCE = new IntermediateApiViewModelProvider();

    public IntermediateApiViewModelProvider() {
        // Arity 2 for the scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final IntermediateServerViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Kotlin null checks; a null argument throws NullPointerException before any dependency is
        // resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates the arguments left to right, so the repository is resolved before the
        // MallDataStore, and a failure on the first stops the second lookup.
        return new IntermediateServerViewModel((IntermediateServerApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(IntermediateServerApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
