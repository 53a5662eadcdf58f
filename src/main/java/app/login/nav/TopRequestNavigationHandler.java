/*
 * Navigates to TabRootFragment through the fragment's activity view model when it receives one
 * specific string. Any other non-null string does nothing.
 */
package app.login.nav;

import jp.fenroro.TabRootFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 請求トップへ進むイベントを処理するクラス
 */
public final class TopRequestNavigationHandler extends Lambda implements Function1 {
    
    // BaseLoginFragmentのインスタンス
    public final BaseLoginFragment viewModel;

    // コンストラクタ
    public TopRequestNavigationHandler(BaseLoginFragment fragment) {
        super(1);
        this.viewModel = fragment;
    }

    // 遷移先に応じて画面遷移を行う
    @Override
    public final Object invoke(Object value) {
        String destination = (String) value;
        // After this null check, the string is compared by content through equals, so building a
        // new String for the literal does not affect the match.
        Intrinsics.checkNotNullParameter(destination, "it");
        
        // 請求トップへの遷移の場合、TabRootFragmentへ遷移
        if (Intrinsics.areEqual(destination, new String("請求トップへ進む"))) {
            this.viewModel.getActivityViewModel().navigate(TabRootFragment.class);
        }
        
        return Unit.INSTANCE;
    }
}
