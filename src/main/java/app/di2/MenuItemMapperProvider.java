/*
 * Supplies Koin with a factory that returns a new MenuItemMapper, made with no input from the
 * scope.
 */
package app.di2;

import app.menu.mapping.MenuItemMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for the MenuItemMapper singleton, which needs nothing from the scope.
 */
public final class MenuItemMapperProvider extends Lambda<MenuItemMapper> implements Function2<Scope, ParametersHolder, MenuItemMapper> {
    /**
     * A single stateless instance is enough.
     */
    public static final MenuItemMapperProvider INSTANCE = new MenuItemMapperProvider();

    public MenuItemMapperProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final MenuItemMapper invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Both arguments are only checked for null; neither shapes the result.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call yields a new mapper; how often it runs depends on how the definition is
        // registered.
        return new MenuItemMapper();
    }
}
