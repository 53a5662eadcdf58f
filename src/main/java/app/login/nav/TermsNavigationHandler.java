/*
 * Maps a destination class emitted for the terms fragment to the next step, after logging it with
 * a fixed prefix. FirstFragment, LoginFragment and PasscodeInputFragment each navigate from the
 * fragment with their shared directions. Every other class starts biometric authentication instead
 * of navigating, so adding a destination needs a new branch before the else.
 */
package app.login.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import androidx.navigation.fragment.NavHostFragment;
import app.biometric.PermissionHandler;
import logging.Logger;

import jp.fenroro.ui.login.fragment.FirstFragment;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.login.fragment.PasscodeInputFragment;
import jp.fenroro.ui.login.fragment.TermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 利用規約画面からの遷移を処理するハンドラ
 */
public final class TermsNavigationHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    
    // 利用規約フラグメント
    public final TermsFragment fragment;

    // コンストラクタ
    public TermsNavigationHandler(TermsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // 遷移先に応じて画面遷移
    @Override
    public final Unit invoke(Object value) {
        Class destination = (Class) value;
        // A null destination throws here, before logging, so no branch runs.
        Intrinsics.checkNotNullParameter(destination, "it");
        Logger.INSTANCE.log("\u898f\u7d04\uff1a" + destination);

        // 最初の画面へ戻る場合
        if (Intrinsics.areEqual(destination, FirstFragment.class)) {
            NavController nav = NavHostFragment.findNavController(this.fragment);
            NavDirections fwd = app.base.NavDirections.toFirst();
            nav.navigate(fwd);
        }
        // ログイン画面へ戻る場合
        else if (Intrinsics.areEqual(destination, LoginFragment.class)) {
            NavController nav = NavHostFragment.findNavController(this.fragment);
            app.base.NavDirections.ActionToLogin fwd = app.base.NavDirections.toLogin();
            nav.navigate(fwd);
        }
        // パスコード入力画面へ戻る場合
        else if (Intrinsics.areEqual(destination, PasscodeInputFragment.class)) {
            NavController nav = NavHostFragment.findNavController(this.fragment);
            NavDirections fwd = app.base.NavDirections.toPasscodeInput();
            nav.navigate(fwd);
        }
        // 上記以外の場合
        else {
            // The permission checker is resolved lazily on first access and cast to
            // PermissionHandler. For example, passing TabRootFragment.class lands here and
            // triggers biometric auth rather than a tab navigation.
            PermissionHandler perm = (PermissionHandler) this.fragment.permissionChecker.getValue();
            perm.startBiometricAuth();
        }

        return Unit.INSTANCE;
    }
}
