/*
 * Navigates from the terms fragment to whatever NavDirections it receives, after logging them with
 * a fixed prefix. Unlike the class-based handlers, it makes no choice of its own.
 */
package app.login.nav;

import androidx.navigation.NavDirections;

import logging.Logger;
import androidx.navigation.fragment.NavHostFragment;

import jp.fenroro.ui.login.fragment.TermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 利用規約画面からの遷移を処理するナビゲータ
 */
public final class TermsResultNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    
    // 利用規約フラグメント
    public final TermsFragment fragment;

    // コンストラクタ
    public TermsResultNavigator(TermsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // 遷移先のナビゲーションディレクションを処理
    @Override
    public final Unit invoke(Object value) {
        NavDirections nav = (NavDirections) value;
        Intrinsics.checkNotNullParameter(nav, "it");
        
        Logger.INSTANCE.log("\u898f\u7d04\uff1a" + nav);
        
        // The action id and arguments come entirely from the passed directions, and NavController
        // throws IllegalArgumentException if that action cannot be reached from the current
        // destination.
        NavHostFragment.findNavController(this.fragment).navigate(nav);
        
        return Unit.INSTANCE;
    }
}
