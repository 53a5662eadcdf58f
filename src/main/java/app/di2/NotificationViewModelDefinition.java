/*
 * Supplies Koin with a factory that builds LoginViewModel from the mall repository and
 * MallDataStore bound in the calling scope.
 */
package app.di2;

import app.login.viewmodel.LoginViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for LoginViewModel: the mall repository and the MallDataStore.
 */
public final class NotificationViewModelDefinition extends Lambda<LoginViewModel> implements Function2<Scope, ParametersHolder, LoginViewModel> {
    /**
     * Shared by all registrations, since the factory holds no fields.
     */
    public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        // The 2 records the arity of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final LoginViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The ParametersHolder is checked for null but never read.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository is resolved before the data store, both without a qualifier; if either is
        // not bound, Koin throws and no view model is created.
        return new LoginViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
