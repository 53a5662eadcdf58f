/*
 * Creates a new BasicMenuViewModel for Koin each time the definition is invoked, passing in the
 * MallDataStore that the scope resolves.
 */
package app.di2;

import app.menu.BasicMenuViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for BasicMenuViewModel, whose only dependency is the MallDataStore in the scope.
 */
public final class DataStoreViewModelProvider extends Lambda<BasicMenuViewModel> implements Function2<Scope, ParametersHolder, BasicMenuViewModel> {
    /**
     * Single shared instance; the class holds no state, so one suffices.
     */
    public static final DataStoreViewModelProvider INSTANCE = new DataStoreViewModelProvider();

    public DataStoreViewModelProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final BasicMenuViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // The parameters holder is checked for null but never read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A missing MallDataStore definition makes Koin throw here.
        return new BasicMenuViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
