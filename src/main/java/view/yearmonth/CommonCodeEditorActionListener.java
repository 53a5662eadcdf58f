/*
 * Editor action listener for a code input that hides the keyboard when the IME Done action fires
 * and marks that action handled. Every other action is left to default handling.
 */
package view.yearmonth;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.login.nav.AppUtils;

import jp.fenroro.view.CommonCodeInput;

/**
 * コード入力にて完了ボタン押下時の処理を行う。
 */
public final class CommonCodeEditorActionListener implements TextView.OnEditorActionListener {
    public final CommonCodeInput owner;
    public final EditText editText;

    public CommonCodeEditorActionListener(CommonCodeInput owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppUtils.hideKeyboard(editText);
            // Returning true marks Done as handled, so the default action for it does not also
            // run.
            return true;
        } else {
            // Returning false lets the system process every other action id as usual.
            return false;
        }
    }
}
