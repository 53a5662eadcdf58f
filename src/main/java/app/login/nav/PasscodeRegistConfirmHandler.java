/*
 * Handles the second passcode entry on the registration re-input screen by comparing it with the
 * code carried in the fragment's arguments. On a match, it saves the passcode, turns on automatic
 * login, records the login method from the passcode type, and shows the completion dialog. On a
 * mismatch, it saves nothing and shows the warning dialog.
 */
package app.login.nav;

import app.binding.CodeInputBinding;
import app.biometric.LoginDialogHelper;

import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.ui.login.fragment.PasscodeRegistReInputFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasscodeRegistConfirmHandler extends Lambda implements Function1 {
    public final CodeInputBinding $this_with;
    public final PasscodeRegistReInputFragment this$0;

    public PasscodeRegistConfirmHandler(CodeInputBinding codeInputBinding, PasscodeRegistReInputFragment passcodeRegistReInputFragment) {
        super(1);
        this.$this_with = codeInputBinding;
        this.this$0 = passcodeRegistReInputFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "codeText");
        // The input field is cleared before the comparison, so the user sees an empty field
        // whichever dialog follows.
        this.$this_with.codeInput.reset();
        if (Intrinsics.areEqual(this.this$0.getArgs().getCodeText(), str)) {
            SaveData.LoginPassCodeValue.INSTANCE.write(this.this$0.getArgs().getCodeText());
            SaveData.IsAutoLogin.INSTANCE.write(Boolean.TRUE);
            // The mapping relies on declaration order: ordinal 0 stores PASS_CODE and ordinal 1
            // stores BIOMETRIC. Any other ordinal writes nothing, leaving the previous AutoLogin
            // value. Reordering the PasscodeType constants changes which setting is saved.
            int ordinal = this.this$0.getArgs().getPasscodeTypeBack().ordinal();
            if (ordinal == 0) {
                SaveData.AutoLogin.INSTANCE.write(SaveData.AutoLoginSetting.PASS_CODE);
            } else if (ordinal == 1) {
                SaveData.AutoLogin.INSTANCE.write(SaveData.AutoLoginSetting.BIOMETRIC);
            }
            PasscodeRegistReInputFragment passcodeRegistReInputFragment = this.this$0;
            // This runs only after all three SaveData writes.
            passcodeRegistReInputFragment.dialogHelper.showDialog(passcodeRegistReInputFragment, LoginDialogHelper.DialogType.LOG_DLG_INF001);
        } else {
            PasscodeRegistReInputFragment passcodeRegistReInputFragment2 = this.this$0;
            // The first code stays in the arguments, so the user can simply re-enter it.
            passcodeRegistReInputFragment2.dialogHelper.showDialog(passcodeRegistReInputFragment2, LoginDialogHelper.DialogType.LOG_DLG_WAR003);
        }
        return Unit.INSTANCE;
    }
}
