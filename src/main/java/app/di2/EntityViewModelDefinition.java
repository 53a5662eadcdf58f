/*
 * Supplies Koin with a factory that builds Point02ViewModel from the scope's unnamed
 * MallApiRepositoryInterface and MallDataStore bindings.
 */
package app.di2;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import app.point.viewmodel.Point02ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for Point02ViewModel: the mall repository and the MallDataStore.
 */
public final class EntityViewModelDefinition extends Lambda<Point02ViewModel> implements Function2<Scope, ParametersHolder, Point02ViewModel> {
    /**
     * The factory has no state, so every registration can share this instance.
     */
    public static final EntityViewModelDefinition INSTANCE = new EntityViewModelDefinition();

    public EntityViewModelDefinition() {
        // The 2 is the function arity that Kotlin's Lambda base records, matching invoke.
        super(2);
    }

    @Override
    @NotNull
    public final Point02ViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // The quoted names only label the failure message if a null argument arrives.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies come from the scope at call time, so the view model sees whatever
        // those bindings return at that moment.
        return new Point02ViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
