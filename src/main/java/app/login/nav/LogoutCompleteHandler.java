/*
 * Runs the steps after logout has finished, resetting stored login state and sending the user to
 * the login screen. It clears contents04 in the view model's data store and clears three saved
 * preferences. It then navigates to LoginFragment through the fragment's activity view model and
 * finally hides the progress indicator.
 */
package app.login.nav;

import logging.Logger;
import app.login.viewmodel.AsyncLoginViewModel;

import jp.fenroro.base.BaseViewModel;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.ui.login.fragment.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ログアウト完了時のイベントハンドラを定義するクラス
 */
public final class LogoutCompleteHandler extends Lambda implements Function0 {
    
    // 非同期ログインビューモデル
    public final AsyncLoginViewModel host;
    
    // ベースログインフラグメント
    public final BaseLoginFragment viewModel;

    // コンストラクタ
    public LogoutCompleteHandler(AsyncLoginViewModel host, BaseLoginFragment fragment) {
        super(0);
        this.host = host;
        this.viewModel = fragment;
    }

    // ログアウト完了時の処理を実行
    @Override
    public final Object invoke() {
        // The viewModel field holds the BaseLoginFragment passed in; only host is a view model.
        Logger.INSTANCE.log("閉じるボタン：BaseLoginFragment:ログアウト完了後処理");
        
        // コンテンツ04をnullに設定
        this.host.getDataStore().getContents04().setValue(null);
        
        // 自動ログイン設定をクリア
        SaveData.IsAutoLogin.INSTANCE.clear();
        SaveData.AutoLogin.INSTANCE.clear();
        SaveData.TopBillingAmountVisibleFlag.INSTANCE.clear();
        
        // ログイン画面に遷移
        this.viewModel.getActivityViewModel().navigate(LoginFragment.class);
        
        // プログレス表示を非表示に
        this.viewModel.getActivityViewModel().setProgressState(BaseViewModel.ProgressState.HIDE);

        return Unit.INSTANCE;
    }
}
