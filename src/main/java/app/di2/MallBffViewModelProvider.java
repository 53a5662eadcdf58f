/*
 * Each invocation constructs a new WebViewModel, resolving its three dependencies from the Koin
 * scope by type with no qualifier and ignoring the parameters holder.
 */
package app.di2;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import webviewmodel.WebViewModel;

/**
 * Definition for WebViewModel, which needs the mall repository, the BFF repository and
 * the MallDataStore.
 */
public final class MallBffViewModelProvider extends Lambda<WebViewModel> implements Function2<Scope, ParametersHolder, WebViewModel> {
    /**
     * Shared instance; the class has no fields, so one object serves every call.
     */
    public static final MallBffViewModelProvider INSTANCE = new MallBffViewModelProvider();

    public MallBffViewModelProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final WebViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // A null scope throws NullPointerException naming $this$viewModel; a null holder names it.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The mall repository resolves first, then the BFF repository, then the MallDataStore;
        // Koin throws at the first missing definition and the rest are not looked up.
        return new WebViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
