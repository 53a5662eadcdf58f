/*
 * Turns a back-key release on the progress dialog into the owning fragment's close callback. The
 * back key-down is not consumed. The release is always reported as handled, even when no callback
 * is set.
 */
package app.progress;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {


    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean handled = false;
        // Only the release of the back key matches, so the callback runs once per press instead of
        // on both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (this$0.getOnCloseCallback() != null) {
                this$0.getOnCloseCallback().invoke();
            }
            handled = true;
        }
        return handled;
    }

    public final ProgressDialogFragment this$0;
    public BackKeyListener(ProgressDialogFragment dialogFragment){
        this$0 = dialogFragment;
    }
}
