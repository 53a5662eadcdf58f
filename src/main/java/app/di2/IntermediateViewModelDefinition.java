package app.di2;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import webviewmodel.WebViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for WebViewModel: the mall, BFF and intermediate-server repositories and the MallDataStore.
 */
public final class IntermediateViewModelDefinition extends Lambda<WebViewModel> implements Function2<Scope, ParametersHolder, WebViewModel> {
    public static final IntermediateViewModelDefinition INSTANCE = new IntermediateViewModelDefinition();

    public IntermediateViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final WebViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new WebViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (IntermediateServerApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(IntermediateServerApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
