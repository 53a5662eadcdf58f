/*
 * Turns a destination class emitted for the auth-code input fragment into a NavController
 * navigation from that fragment. TabRootFragment goes through a raw action id with no arguments or
 * options. LoginFragment goes through the shared login directions with the normal-back flag set.
 * Any other class is ignored, and the call just returns Unit.
 */
package app.login.nav;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import app.base.NavDirections;

import jp.fenroro.R;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;
import jp.fenroro.ui.login.fragment.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 認証コード入力画面からの遷移を処理するハンドラ
 */
public final class AuthCodeNavigationHandler extends Lambda implements Function1 {
    
    // 認証コード入力フラグメント
    public final AuthCodeInputFragment fragment;

    public AuthCodeNavigationHandler(AuthCodeInputFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Class destination = (Class) value;
        // A null destination throws here, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(destination, "it");
        
        // タブルート画面への遷移
        if (Intrinsics.areEqual(destination, TabRootFragment.class)) {
            NavController nav = NavHostFragment.findNavController(this.fragment);
            int id = R.id.action_to_tab_root;
            nav.navigate(id, null, null);
        }
        // ログイン画面への遷移
        else if (Intrinsics.areEqual(destination, LoginFragment.class)) {
            NavController nav = NavHostFragment.findNavController(this.fragment);
            NavDirections.ActionToLogin fwd = NavDirections.toLogin();
            // Of the handlers in this package, only this login path sets the flag before
            // navigating.
            fwd.setIsNormalBack(true);
            nav.navigate(fwd);
        }

        return Unit.INSTANCE;
    }
}
