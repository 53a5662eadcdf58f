/*
 * Supplies Koin with a factory that returns a new NewArrivalMapper, built without any input from
 * the scope.
 */
package app.di2;

import app.menu.mapping.NewArrivalMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for the NewArrivalMapper singleton, which needs nothing from the scope.
 */
public final class HttpSingleDefinition extends Lambda<NewArrivalMapper> implements Function2<Scope, ParametersHolder, NewArrivalMapper> {
    /**
     * A single stateless instance serves all calls.
     */
    public static final HttpSingleDefinition INSTANCE = new HttpSingleDefinition();

    public HttpSingleDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final NewArrivalMapper invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // The scope and parameters are only null-checked; neither is used to build the mapper.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A fresh mapper is made on every call; how many calls happen depends on how the
        // definition is registered.
        return new NewArrivalMapper();
    }
}
