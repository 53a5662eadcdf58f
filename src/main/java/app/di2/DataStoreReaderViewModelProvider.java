/*
 * Koin definition for CardDeleteViewModel: looks up the MallDataStore in the scope and hands it to
 * the view model constructor.
 */
package app.di2;

import app.login.viewmodel.CardDeleteViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataStoreReaderViewModelProvider extends Lambda<CardDeleteViewModel> implements Function2<Scope, ParametersHolder, CardDeleteViewModel> {
    public static final DataStoreReaderViewModelProvider INSTANCE = new DataStoreReaderViewModelProvider();

    public DataStoreReaderViewModelProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final CardDeleteViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Null checks from the Kotlin runtime; a null scope raises NullPointerException naming
        // $this$viewModel.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The null, null arguments mean no qualifier and no injection parameters, so the
        // unqualified MallDataStore definition is used.
        return new CardDeleteViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
