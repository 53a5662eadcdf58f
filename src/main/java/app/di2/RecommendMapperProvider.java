/*
 * Supplies Koin with a factory that returns a new RecommendMapper without reading anything from
 * the scope.
 */
package app.di2;

import app.menu.mapping.RecommendMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for the RecommendMapper singleton, which needs nothing from the scope.
 */
public final class RecommendMapperProvider extends Lambda<RecommendMapper> implements Function2<Scope, ParametersHolder, RecommendMapper> {
    /**
     * The factory has no fields, so one shared instance is enough.
     */
    public static final RecommendMapperProvider INSTANCE = new RecommendMapperProvider();

    public RecommendMapperProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final RecommendMapper invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Only null checks; the inputs do not affect the mapper that is built.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new mapper per call; the registration decides how often that happens.
        return new RecommendMapper();
    }
}
