package app.di2;

import app.progress.ProgressDialogFragment;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class ScreenStateHolderProvider extends Lambda implements Function2 {
    public static final ScreenStateHolderProvider INSTANCE = new ScreenStateHolderProvider();

    public ScreenStateHolderProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$factory");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Labelled factory rather than single, and returns a fresh ProgressDialogFragment on every
        // call.
        return new ProgressDialogFragment();
    }
}
