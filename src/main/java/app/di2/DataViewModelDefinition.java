/*
 * Supplies Koin with a factory for Point01ViewModel that takes the mall repository and the
 * MallDataStore from the calling scope and passes them to the constructor in that order.
 */
package app.di2;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import jp.fenroro.ui.point.viewmodel.Point01ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for Point01ViewModel: the mall repository and the MallDataStore.
 */
public final class DataViewModelDefinition extends Lambda<Point01ViewModel> implements Function2<Scope, ParametersHolder, Point01ViewModel> {
    /**
     * Stateless, so this single shared object can serve every resolution.
     */
    public static final DataViewModelDefinition INSTANCE = new DataViewModelDefinition();

    public DataViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final Point01ViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The ParametersHolder is checked for null but never read, so values passed at injection
        // time are ignored.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments resolve left to right with no qualifier, so a missing repository binding fails
        // the call before the data store is looked up.
        return new Point01ViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
