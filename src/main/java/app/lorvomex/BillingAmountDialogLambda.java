/*
 * Reacts to a request to show or hide the billing amount. Showing is applied at once. Hiding first
 * checks a saved flag, and if that flag is not set it opens LorvoMexFragment instead of changing
 * visibility.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;

import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.ui.home.fragment.HomeFragment;

import logging.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillingAmountDialogLambda extends Lambda<kotlin.Unit> implements Function1<Boolean, kotlin.Unit> {

    public final HomeFragment fragment;

    public BillingAmountDialogLambda(HomeFragment _fragment) {
        super( 1);
        fragment = _fragment;
    }

    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        // Unboxing means a null argument throws NullPointerException here.
        final boolean bool = obj;
        Logger.Companion.log("請求トップ：金額非表示ダイアログ表示：" + bool );
        // Trace: true sets visibility to true; false with saved flag true sets visibility to
        // false; false with saved flag false only opens the fragment.
        if ( !bool ) {
            final boolean booleanValue = SaveData.TopBillingLorvoMexDialog.INSTANCE.read();
            Logger.Companion.log("請求トップ：金額非表示ダイアログ表示：保存値 " + booleanValue );
            // Ask once before hiding the amount unless the choice was already saved
            if ( !booleanValue ) {
                BaseFragmentKt.openFragment(fragment, new LorvoMexFragment(), null);
            } else {
                fragment.getViewModel().setBillingAmountVisible( bool);
            }
        } else {
            fragment.getViewModel().setBillingAmountVisible( bool);
        }
        return kotlin.Unit.INSTANCE;
    }
}
