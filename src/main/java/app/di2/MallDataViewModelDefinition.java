/*
 * Supplies Koin with a factory for CombinedBillingViewModel built from the scope's unnamed mall
 * repository and MallDataStore bindings.
 */
package app.di2;

import billing.CombinedBillingViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for CombinedBillingViewModel: the mall repository and the MallDataStore.
 */
public final class MallDataViewModelDefinition extends Lambda<CombinedBillingViewModel> implements Function2<Scope, ParametersHolder, CombinedBillingViewModel> {
    /**
     * Stateless, so this one object is reused for every resolution.
     */
    public static final MallDataViewModelDefinition INSTANCE = new MallDataViewModelDefinition();

    public MallDataViewModelDefinition() {
        // The arity 2 matches invoke's (Scope, ParametersHolder) signature.
        super(2);
    }

    @Override
    @NotNull
    public final CombinedBillingViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The holder is only null-checked here and never passes values on to the view model.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get takes the binding with no qualifier, so a named variant of either type would
        // not be picked up here.
        return new CombinedBillingViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
