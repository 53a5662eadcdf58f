/*
 * Supplies Koin with a factory for Point00ViewModel that resolves four dependencies by type from
 * the calling scope. These are the mall and Laboon repositories, the PointRecommendMapper and the
 * MallDataStore, each passed to the constructor in that order.
 */
package app.di2;

import app.menu.mapping.PointRecommendMapper;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.LaboonApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import jp.fenroro.ui.point.viewmodel.Point00ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for Point00ViewModel: the mall and Laboon repositories, the recommendation mapper and the MallDataStore.
 */
public final class LaboonViewModelDefinition extends Lambda<Point00ViewModel> implements Function2<Scope, ParametersHolder, Point00ViewModel> {
    /**
     * One shared, stateless instance.
     */
    public static final LaboonViewModelDefinition INSTANCE = new LaboonViewModelDefinition();

    public LaboonViewModelDefinition() {
        // The arity 2 matches the Scope and ParametersHolder that invoke takes.
        super(2);
    }

    @Override
    @NotNull
    public final Point00ViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The ParametersHolder is never read, so injection-time parameters have no effect here.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookups run left to right with no qualifier; the first type that has no binding
        // makes Koin throw, and the later lookups and the constructor are skipped.
        return new Point00ViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (LaboonApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(LaboonApiRepositoryInterface.class), null, null), (PointRecommendMapper) scope.get(Reflection.getOrCreateKotlinClass(PointRecommendMapper.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
