/*
 * Validates the auth-code input field after each edit and updates the fragment's binding: an error
 * message in spareText2, the field's background, and whether the next button is enabled.
 * spareText2 is written first and then read back by the later steps, so their order matters. Both
 * other TextWatcher callbacks are left empty.
 */
package app.login.nav;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.AuthCodeInputLayoutBinding;

import jp.fenroro.R;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 認証コード入力用のテキストウォッチャー
 */
public final class AuthCodeTextWatcher implements TextWatcher {
    
    // 入力フィールド
    public final AppCompatEditText editText;
    
    // 認証コード入力フラグメント
    public final AuthCodeInputFragment fragment;

    public AuthCodeTextWatcher(AppCompatEditText editText, AuthCodeInputFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppCompatEditText field = editText;
        Intrinsics.checkNotNullExpressionValue(field, "this");
        AppCompatEditText input = field;
        AuthCodeInputFragment owner = fragment;
        
        Editable text = input.getText();
        TextView errorView = owner.getBinding().spareText2;
        String errorMsg;
        
        // バリデーション処理
        if (text == null || StringsKt.isBlank(text)) {
            // Blank input, including whitespace-only text, gets the required message before the
            // length rule is considered.
            errorMsg = owner.getString(R.string.auth_code_input_validation_error_required_item);
        } else if (text.length() < 6) {
            // For example, "12345" (five characters) gets the six-digit message, while "123456" or
            // anything longer clears the error.
            errorMsg = owner.getString(R.string.auth_code_input_validation_error_need_6_digits);
        } else {
            errorMsg = "";
        }
        errorView.setText(errorMsg);

        // 背景色の更新
        AppCompatEditText field2 = editText;
        Intrinsics.checkNotNullExpressionValue(field2, "this");
        AppCompatEditText input2 = field2;
        CharSequence errorText = fragment.getBinding().spareText2.getText();
        Intrinsics.checkNotNullExpressionValue(errorText, "binding.authValidationError.text");
        
        int bg;
        if (errorText.length() > 0) {
            // The background is red whenever an error is shown. Otherwise it is gray for a null or
            // empty field and the normal background for text that passed.
            bg = R.drawable.input_box_background_red;
        } else {
            Editable ed = input2.getText();
            if (ed == null || ed.length() == 0) {
                bg = R.drawable.input_box_background_gray;
            } else {
                bg = R.drawable.input_box_background;
            }
        }
        input2.setBackgroundResource(bg);

        // ボタン状態の更新
        AuthCodeInputLayoutBinding binding = fragment.getBinding();
        Button btn = binding.nextButton;
        CharSequence err = binding.spareText2.getText();
        Intrinsics.checkNotNullExpressionValue(err, "authValidationError.text");
        
        // The next button is enabled only if spareText2 is empty and codeEditText holds non-blank
        // text. For "123456" both hold; for "123" the error disables it.
        boolean valid = (err.length() == 0);
        if (valid) {
            Editable ed = binding.codeEditText.getText();
            valid = (ed != null && !StringsKt.isBlank(ed)) ? true : false;
        } else {
            valid = false;
        }
        btn.setEnabled(valid);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
