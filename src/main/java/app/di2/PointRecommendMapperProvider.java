/*
 * Supplies Koin with a factory that creates a new PointRecommendMapper; it reads nothing from the
 * scope.
 */
package app.di2;

import app.menu.mapping.PointRecommendMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for the PointRecommendMapper singleton, which needs nothing from the scope.
 */
public final class PointRecommendMapperProvider extends Lambda<PointRecommendMapper> implements Function2<Scope, ParametersHolder, PointRecommendMapper> {
    /**
     * One stateless instance serves every resolution.
     */
    public static final PointRecommendMapperProvider INSTANCE = new PointRecommendMapperProvider();

    public PointRecommendMapperProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final PointRecommendMapper invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The scope and parameters are null-checked only, so any values they carry are ignored.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Built with the no-argument constructor each time invoke runs.
        return new PointRecommendMapper();
    }
}
