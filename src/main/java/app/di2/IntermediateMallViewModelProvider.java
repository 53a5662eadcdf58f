/*
 * Koin definition for MenuViewModel: it resolves the mall, intermediate-server and BFF
 * repositories plus the MallDataStore from the scope and passes them in that order.
 */
package app.di2;

import app.menu.MenuViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IntermediateMallViewModelProvider extends Lambda<MenuViewModel> implements Function2<Scope, ParametersHolder, MenuViewModel> {
    public static final IntermediateMallViewModelProvider INSTANCE = new IntermediateMallViewModelProvider();

    public IntermediateMallViewModelProvider() {
        // Arity 2 for the scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final MenuViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Both arguments must be non-null; the check throws NullPointerException otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments resolve left to right with no qualifier or parameters; a definition missing
        // for any of the four types makes Koin throw before MenuViewModel is constructed.
        return new MenuViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (IntermediateServerApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(IntermediateServerApiRepositoryInterface.class), null, null), (BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
