/*
 * Receives the result of an activity launched from the login fragment for app migration and logs
 * its result code. When the result is OK, it calls the fragment's handleMigrationIntent with the
 * returned Intent and a number chosen from requestCode. The two switch branches differ only in
 * that number.
 */
package app.login.nav;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import logging.Logger;

import jp.fenroro.ui.login.fragment.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * ログイン画面のアクティビティ結果を処理するハンドラ
 */
public final class LoginActivityResultHandler implements ActivityResultCallback {
    
    // 処理の種別
    public final int requestCode;
    
    // ログイン画面のフラグメント
    public final LoginFragment fragment;

    // コンストラクタ
    public LoginActivityResultHandler(LoginFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // requestCode 0 passes 1 to handleMigrationIntent; any other value, for example 5, passes
        // 2.
        switch (this.requestCode) {
            case 0:
                LoginFragment fragment = this.fragment;
                // The callback receives an Object, which must be an ActivityResult or this cast
                // throws ClassCastException.
                ActivityResult result = (ActivityResult) obj;
                LoginFragment.Companion companion = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Logger.INSTANCE.log("アプリ移行：" + result.getResultCode());
                
                // 移行が成功した場合
                if (result.getResultCode() == -1) {
                    // 移行処理を実行
                    fragment.handleMigrationIntent(result.getData(), 1);
                }
                break;

            default:
                LoginFragment fragment2 = this.fragment;
                ActivityResult result2 = (ActivityResult) obj;
                LoginFragment.Companion companion2 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The -1 below is Activity.RESULT_OK; cancelled or other codes are only logged.
                Logger.INSTANCE.log("アプリ移行：" + result2.getResultCode());
                
                // 移行が成功した場合
                if (result2.getResultCode() == -1) {
                    // 移行処理を実行
                    fragment2.handleMigrationIntent(result2.getData(), 2);
                    break;
                }
                break;
        }
    }
}
