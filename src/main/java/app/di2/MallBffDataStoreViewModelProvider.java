/*
 * Koin definition for WebViewBaseViewModel; it resolves the mall repository, the BFF repository
 * and the MallDataStore from the scope and passes them in that order, the same three that the
 * WebViewModel definition uses.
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
import webviewmodel.WebViewBaseViewModel;

public final class MallBffDataStoreViewModelProvider extends Lambda<WebViewBaseViewModel> implements Function2<Scope, ParametersHolder, WebViewBaseViewModel> {
    public static final MallBffDataStoreViewModelProvider INSTANCE = new MallBffDataStoreViewModelProvider();

    public MallBffDataStoreViewModelProvider() {
        // Arity 2 for scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final WebViewBaseViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Null arguments throw NullPointerException; the parameters holder is not read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right; if any of the three types has no definition, Koin throws and
        // no view model is created.
        return new WebViewBaseViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
