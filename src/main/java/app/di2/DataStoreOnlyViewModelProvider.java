/*
 * Supplies Koin with a CardAddViewModel built around the MallDataStore resolved from the scope;
 * nothing from the parameters holder is used.
 */
package app.di2;

import app.login.viewmodel.CardAddViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataStoreOnlyViewModelProvider extends Lambda<CardAddViewModel> implements Function2<Scope, ParametersHolder, CardAddViewModel> {
    /**
     * The class has no fields, so this one shared instance can be registered without creating
     * another object.
     */
    public static final DataStoreOnlyViewModelProvider INSTANCE = new DataStoreOnlyViewModelProvider();

    public DataStoreOnlyViewModelProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final CardAddViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If no MallDataStore is defined, Koin's get throws and no view model is created.
        return new CardAddViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
