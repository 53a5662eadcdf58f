/*
 * Handles destination classes emitted for the card selection fragment, logging each one and then
 * navigating from that fragment. Tab root uses a raw action id, while login and auth-code input
 * use prebuilt directions. The web view path asks the fragment's login view model for target
 * arguments. Classes matching none of the four branches produce no navigation.
 */
package app.login.nav;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import logging.Logger;
import app.ui.progress.ActionTarget;
import app.ui.progress.BaseFragmentKt;

import jp.fenroro.R;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;
import jp.fenroro.ui.login.fragment.CardSelectFragment;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.web.fragment.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * カード選択画面からの画面遷移を処理するクラス
 */
public final class CardSelectNavigationHandler extends Lambda implements Function1 {
    
    // カード選択フラグメント
    public final CardSelectFragment fragment;

    public CardSelectNavigationHandler(CardSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Class destination = (Class) value;
        Intrinsics.checkNotNullParameter(destination, "it");
        
        // Every non-null destination is logged, including ones no branch handles.
        Logger.INSTANCE.log("navDestination.observe : " + destination);

        NavController nav;
        if (Intrinsics.areEqual(destination, TabRootFragment.class)) {
            // タブルート画面へ遷移する
            nav = NavHostFragment.findNavController(this.fragment);
            int id = R.id.action_to_tab_root;
            nav.navigate(id, null, null);
        }
        else if (Intrinsics.areEqual(destination, LoginFragment.class)) {
            // ログイン画面へ遷移する
            nav = NavHostFragment.findNavController(this.fragment);
            app.base.NavDirections.ActionToLogin action = app.base.NavDirections.toLogin();
            // Unlike the auth-code handler, this handler sends the login directions without
            // setting the normal-back flag.
            nav.navigate(action);
        }
        else if (Intrinsics.areEqual(destination, AuthCodeInputFragment.class)) {
            // 認証コード入力画面へ遷移する
            nav = NavHostFragment.findNavController(this.fragment);
            // The auth-code input action carries only its action id and no arguments.
            NavDirections action = app.login.nav.AuthCodeInputActions.actionToAuthCodeInput();
            nav.navigate(action);
        }
        else if (Intrinsics.areEqual(destination, WebViewFragment.class)) {
            // webviewへ遷移する
            ActionTarget t = this.fragment.getLoginViewModel().buildAfrWebArgs();
            // When the view model builds no web arguments, the web view request is dropped without
            // navigating.
            if (t != null) {
                BaseFragmentKt.navigate(this.fragment, t, null, true, false);
            }
        }
        return Unit.INSTANCE;
    }
}
