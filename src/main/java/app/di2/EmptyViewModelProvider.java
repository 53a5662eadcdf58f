package app.di2;

import app.login.viewmodel.CardRootViewModel;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class EmptyViewModelProvider extends Lambda implements Function2 {
    public static final EmptyViewModelProvider INSTANCE = new EmptyViewModelProvider();

    public EmptyViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // CardRootViewModel takes no dependencies, so both arguments are only checked before a new
        // instance is returned.
        return new CardRootViewModel();
    }
}
