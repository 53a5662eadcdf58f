/*
 * Builds the navigation action for the auth-code input screen as argument-free NavDirections that
 * wrap a fixed resource action id.
 */
package app.login.nav;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.fenroro.R;

/**
 * 認証コード入力画面への遷移アクションを提供するクラス
 */
public class AuthCodeInputActions {
    
    /**
     * 認証コード入力画面への遷移アクションを取得
     */
    public static NavDirections actionToAuthCodeInput() {
        int actionId = R.id.action_to_auth_code_input;
        return new ActionOnlyNavDirections(actionId);
    }
}
