/*
 * A Koin view-model definition that builds a CardSelectViewModel by resolving
 * MallApiRepositoryInterface and MallDataStore from the scope and passing them in that order. The
 * lambda keeps no state, so the single INSTANCE can be reused.
 */
package app.di2;

import app.home.cardselect.CardSelectViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MallViewModelDefinition2 extends Lambda implements Function2 {
    public static final MallViewModelDefinition2 INSTANCE = new MallViewModelDefinition2();

    public MallViewModelDefinition2() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope viewModel = (Scope) receiver;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so each type needs a default,
        // unqualified binding in the scope, or the get call fails.
        return new CardSelectViewModel((MallApiRepositoryInterface) viewModel.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) viewModel.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
