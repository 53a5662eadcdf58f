package app.lorvomex;

import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.ui.home.fragment.HomeFragment;

import app.log.Logger;
import app.ui.progress.BaseFragment2;
import xa.l_2;
import ya.i_2;

/**
 * Receives the requested visibility of the billing amount.
 */
public final class BillingAmountDialogLambda extends i_2 implements l_2 {

    public final HomeFragment fragment;

    public BillingAmountDialogLambda(HomeFragment _fragment) {
        super( 1);
        fragment = _fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final boolean bool = (Boolean) obj;
        Logger.Companion.log("請求トップ：金額非表示ダイアログ表示：" + bool );
        // Showing (true) applies at once. Hiding first checks the saved dialog flag.
        if ( !bool ) {
            final boolean booleanValue = SaveData.TopBillingLorvoMexDialog.INSTANCE.read().booleanValue();
            Logger.Companion.log("請求トップ：金額非表示ダイアログ表示：保存値 " + booleanValue );
            // Ask once before hiding the amount unless the choice was already saved
            if ( !booleanValue ) {
                // Visibility stays unchanged here. The dialog is shown instead.
                BaseFragment2.showDialog(fragment, new LorvoMexFragment(), null, 2, null);
            } else {
                fragment.getViewModel().setBillingAmountVisible( bool);
            }
        } else {
            fragment.getViewModel().setBillingAmountVisible( bool);
        }
        return ma.q_2.a;
    }
}
