/*
 * Koin definition that constructs HomeViewModel from four scope lookups: the mall repository, the
 * intermediate-server repository, the MallDataStore and the ResourceHelper, passed to the
 * constructor in that order.
 */
package app.di2;

import app.brand.ResourceHelper;
import app.home.HomeViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IntermediateMallDataStoreViewModelProvider extends Lambda<HomeViewModel> implements Function2<Scope, ParametersHolder, HomeViewModel> {
    /**
     * Holds no state, so one shared instance serves every resolution.
     */
    public static final IntermediateMallDataStoreViewModelProvider INSTANCE = new IntermediateMallDataStoreViewModelProvider();

    public IntermediateMallDataStoreViewModelProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final HomeViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // $this$viewModel is the name reported when Koin passes a null scope; the parameters
        // holder is not read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every lookup uses no qualifier; if any of the four types lacks a definition, Koin throws
        // and the objects already resolved are left unused.
        return new HomeViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (IntermediateServerApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(IntermediateServerApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null), (ResourceHelper) scope.get(Reflection.getOrCreateKotlinClass(ResourceHelper.class), null, null));
    }
}
