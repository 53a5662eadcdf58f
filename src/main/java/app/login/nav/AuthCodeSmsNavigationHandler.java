/*
 * Reacts to a destination class for the SMS auth fragment. Only TabRootFragment triggers a
 * navigation, through a raw action id with no arguments or options. Every other class,
 * LoginFragment included, is ignored and Unit is returned.
 */
package app.login.nav;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import jp.fenroro.R;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.login.fragment.AuthCodeSmsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * SMS認証画面からの遷移を処理するハンドラ
 */
public final class AuthCodeSmsNavigationHandler extends Lambda implements Function1 {
    
    // SMS認証フラグメント
    public final AuthCodeSmsFragment fragment;

    public AuthCodeSmsNavigationHandler(AuthCodeSmsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Class destination = (Class) value;
        Intrinsics.checkNotNullParameter(destination, "it");
        // タブルート画面への遷移
        if (Intrinsics.areEqual(destination, TabRootFragment.class)) {
            // findNavController throws IllegalStateException if the fragment is not inside a
            // navigation host.
            NavController nav = NavHostFragment.findNavController(this.fragment);
            int id = R.id.action_to_tab_root;
            nav.navigate(id, null, null);
        }
        return Unit.INSTANCE;
    }
}
