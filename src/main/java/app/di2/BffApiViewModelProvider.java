/*
 * Koin definition producing an AuthCodeInputViewModel; it resolves the BFF repository and the
 * MallDataStore from the scope and passes them in that order to the constructor.
 */
package app.di2;

import app.login.viewmodel.AuthCodeInputViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BffApiViewModelProvider extends Lambda<AuthCodeInputViewModel> implements Function2<Scope, ParametersHolder, AuthCodeInputViewModel> {
    public static final BffApiViewModelProvider INSTANCE = new BffApiViewModelProvider();

    public BffApiViewModelProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final AuthCodeInputViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // The checks throw NullPointerException naming $this$viewModel or it when Koin hands in
        // null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates the arguments left to right, so a missing BFF repository definition fails
        // before the MallDataStore is looked up.
        return new AuthCodeInputViewModel((BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
