/*
 * Maps each login dialog type to its title, message and button labels, then shows the dialog
 * through DialogBuilder on a given fragment. showDialog looks up the title and message by type,
 * while showCustomDialog uses strings the caller supplies. Both get their buttons from
 * getNegativeButtonLabel and getPositiveButtonLabel. The getNegativeButtonLabel button goes in the
 * builder's positive slot and reports to the owner's onBiometricError. The other button goes in
 * the negative slot and reports to onDialogDismissed. With no owner, the buttons still appear, but
 * tapping them calls nothing here.
 */
package app.biometric

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.DialogBuilder
import jp.fenroro.R

/**
 * ログイン関連のダイアログを表示する
 */
class LoginDialogHelper(private val owner: ResultListener? = null) {

    /**
     * Builds the dialog piece by piece: a type missing from a table leaves that part unset, so the
     * dialog shows only what was found. For example, LOG_DLG_WAR011 gets title07 and message12, a
     * close button calling onBiometricError, and a pass-code button calling onDialogDismissed.
     * LOG_DLG_ERR018 gets no title or message and only an OK button. WAR013, SYS001 and NONE get
     * nothing from any table.
     */
    fun showDialog(fragment: Fragment, dialogType: DialogType) {
        val builder = DialogBuilder.Builder()

        // Several types share one title: ERR015, ERR016, ERR019, ERR020 and ERR032 all use
        // title13. Types such as ERR005, ERR011, ERR012 and INF001 fall through to null and get no
        // title.
        val title = when (dialogType) {
            DialogType.LOG_DLG_ERR013 -> R.string.login_dialog_title10
            DialogType.LOG_DLG_ERR015, DialogType.LOG_DLG_ERR016, DialogType.LOG_DLG_ERR019,
            DialogType.LOG_DLG_ERR020, DialogType.LOG_DLG_ERR032 -> R.string.login_dialog_title13
            DialogType.LOG_DLG_WAR001, DialogType.LOG_DLG_WAR002 -> R.string.login_dialog_title11
            DialogType.LOG_DLG_WAR003 -> R.string.login_dialog_title02
            DialogType.LOG_DLG_WAR004, DialogType.LOG_DLG_WAR008 -> R.string.login_dialog_title09
            DialogType.LOG_DLG_WAR005, DialogType.LOG_DLG_WAR009 -> R.string.login_dialog_title06
            DialogType.LOG_DLG_WAR006, DialogType.LOG_DLG_WAR010 -> R.string.login_dialog_title05
            DialogType.LOG_DLG_WAR007 -> R.string.login_dialog_title08
            DialogType.LOG_DLG_WAR011 -> R.string.login_dialog_title07
            DialogType.LOG_DLG_WAR012 -> R.string.login_dialog_title03
            DialogType.LOG_DLG_INF002 -> R.string.login_dialog_title01
            DialogType.LOG_DLG_INF005, DialogType.LOG_DLG_INF006 -> R.string.login_dialog_title04
            else -> null
        }
        title?.let { builder.titleResId = it }

        // Messages are paired differently from titles. ERR033, ERR035 and ERR036 have a message
        // but no title, and ERR011 and ERR012 share message18.
        val message = when (dialogType) {
            DialogType.LOG_DLG_ERR011, DialogType.LOG_DLG_ERR012 -> R.string.login_dialog_message18
            DialogType.LOG_DLG_ERR013 -> R.string.login_dialog_message17
            DialogType.LOG_DLG_ERR015, DialogType.LOG_DLG_ERR032 -> R.string.login_dialog_message21
            DialogType.LOG_DLG_ERR016, DialogType.LOG_DLG_ERR033 -> R.string.login_dialog_message22
            DialogType.LOG_DLG_ERR019, DialogType.LOG_DLG_ERR035 -> R.string.login_dialog_message20
            DialogType.LOG_DLG_ERR020, DialogType.LOG_DLG_ERR036 -> R.string.login_dialog_message23
            DialogType.LOG_DLG_WAR001 -> R.string.login_dialog_message09
            DialogType.LOG_DLG_WAR002 -> R.string.login_dialog_message07
            DialogType.LOG_DLG_WAR003 -> R.string.login_dialog_message08
            DialogType.LOG_DLG_WAR004 -> R.string.login_dialog_message04
            DialogType.LOG_DLG_WAR005 -> R.string.login_dialog_message16
            DialogType.LOG_DLG_WAR006 -> R.string.login_dialog_message14
            DialogType.LOG_DLG_WAR007 -> R.string.login_dialog_message02
            DialogType.LOG_DLG_WAR008 -> R.string.login_dialog_message03
            DialogType.LOG_DLG_WAR009 -> R.string.login_dialog_message15
            DialogType.LOG_DLG_WAR010 -> R.string.login_dialog_message13
            DialogType.LOG_DLG_WAR011 -> R.string.login_dialog_message12
            DialogType.LOG_DLG_WAR012 -> R.string.login_dialog_message06
            DialogType.LOG_DLG_INF001 -> R.string.login_dialog_message05
            DialogType.LOG_DLG_INF002 -> R.string.login_dialog_message01
            DialogType.LOG_DLG_INF005 -> R.string.login_dialog_message_ts
            DialogType.LOG_DLG_INF006 -> R.string.login_dialog_message_lexus
            else -> null
        }
        message?.let { builder.messageResId = it }

        // The lambdas capture only dialogType and owner. owner is read when the button is pressed,
        // so a null owner makes the tap call nothing here.
        getNegativeButtonLabel(dialogType)?.let { resId ->
            builder.positiveResId = resId
            builder.positiveAction = { owner?.onBiometricError(dialogType) }
        }
        getPositiveButtonLabel(dialogType)?.let { resId ->
            builder.negativeResId = resId
            builder.negativeAction = { owner?.onDialogDismissed(dialogType) }
        }

        // show comes last, so every field set above is already on the builder when build() reads
        // it.
        builder.build().show(fragment)
    }

    /**
     * Wires the buttons the same way as showDialog, but takes the title and message as plain
     * strings rather than resource ids. A null argument leaves that part unset. dialogType only
     * selects the buttons and is passed back to the owner.
     */
    fun showCustomDialog(
        fragment: Fragment,
        dialogType: DialogType,
        title: String?,
        message: String?
    ) {
        val builder = DialogBuilder.Builder()

        title?.let { builder.title = it }
        message?.let { builder.message = it }

        getNegativeButtonLabel(dialogType)?.let { resId ->
            builder.positiveResId = resId
            builder.positiveAction = { owner?.onBiometricError(dialogType) }
        }
        getPositiveButtonLabel(dialogType)?.let { resId ->
            builder.negativeResId = resId
            builder.negativeAction = { owner?.onDialogDismissed(dialogType) }
        }

        builder.build().show(fragment)
    }

    /**
     * 不要なときは null を返す。The dialog's second choice, shown as DialogBuilder's negative button;
     * the "negative" label below is the dialog's main button, shown as its positive one.
     *
     * @param dialogType: ダイアログNo
     */
    @StringRes
    fun getPositiveButtonLabel(dialogType: DialogType): Int? {
        // Only four types have a second choice: ERR005, WAR011, INF005 and INF006. Every other
        // type gets a single-button or buttonless dialog.
        return when (dialogType) {
            DialogType.LOG_DLG_ERR005 -> R.string.dialog_button_do_not_login

            DialogType.LOG_DLG_WAR011 -> R.string.dialog_button_pass_code_input

            DialogType.LOG_DLG_INF005,
            DialogType.LOG_DLG_INF006 -> R.string.dialog_button_no

            else -> null
        }
    }

    /**
     * 不要なときは null を返す
     *
     * @param dialogType: ダイアログNo
     */
    @StringRes
    fun getNegativeButtonLabel(dialogType: DialogType): Int? {
        // Returns the main button label. Types missing here, such as WAR013, SYS001 and NONE, give
        // a dialog with no main button.
        return when (dialogType) {
            DialogType.LOG_DLG_ERR005,
            DialogType.LOG_DLG_ERR011,
            DialogType.LOG_DLG_ERR012,
            DialogType.LOG_DLG_ERR015,
            DialogType.LOG_DLG_ERR032,
            DialogType.LOG_DLG_WAR001,
            DialogType.LOG_DLG_WAR002,
            DialogType.LOG_DLG_WAR003,
            DialogType.LOG_DLG_WAR004,
            DialogType.LOG_DLG_WAR005,
            DialogType.LOG_DLG_WAR006,
            DialogType.LOG_DLG_WAR007,
            DialogType.LOG_DLG_WAR008,
            DialogType.LOG_DLG_WAR009,
            DialogType.LOG_DLG_WAR010,
            DialogType.LOG_DLG_WAR011,
            DialogType.LOG_DLG_WAR012,
            DialogType.LOG_DLG_INF001 -> R.string.dialog_button_close

            // ERR013 is the only type whose main button is labelled retry. Pressing it still
            // reports through onBiometricError, so the owner decides what retry does.
            DialogType.LOG_DLG_ERR013 -> R.string.dialog_button_retry

            DialogType.LOG_DLG_ERR016,
            DialogType.LOG_DLG_ERR018,
            DialogType.LOG_DLG_ERR019,
            DialogType.LOG_DLG_ERR020,
            DialogType.LOG_DLG_ERR033,
            DialogType.LOG_DLG_ERR035,
            DialogType.LOG_DLG_ERR036 -> R.string.button_ok

            DialogType.LOG_DLG_INF002 -> R.string.force_update_button_label

            // INF005 and INF006 pair yes (the main button, reporting to onBiometricError) with no
            // (the second choice, reporting to onDialogDismissed).
            DialogType.LOG_DLG_INF005,
            DialogType.LOG_DLG_INF006 -> R.string.dialog_button_yes

            else -> null
        }
    }

    /**
     * Tells the owner which button was pressed. Both methods receive the same DialogType that
     * opened the dialog, so one listener can serve many dialogs by switching on it.
     */
    interface ResultListener {
        // The dialog's second choice (getPositiveButtonLabel)
        fun onDialogDismissed(type: DialogType)

        // The dialog's main button (getNegativeButtonLabel); every screen handles its dialogs here
        fun onBiometricError(type: DialogType)
    }

    /**
     * ダイアログの種別
     */
    enum class DialogType {
        // エラーダイアログ
        LOG_DLG_ERR005,
        LOG_DLG_ERR011,
        LOG_DLG_ERR012,
        LOG_DLG_ERR013,
        LOG_DLG_ERR015,
        LOG_DLG_ERR016,
        LOG_DLG_ERR018,
        LOG_DLG_ERR019,
        LOG_DLG_ERR020,
        LOG_DLG_ERR032,
        LOG_DLG_ERR033,
        LOG_DLG_ERR035,
        LOG_DLG_ERR036,

        // 警告ダイアログ
        LOG_DLG_WAR001,
        LOG_DLG_WAR002,
        LOG_DLG_WAR003,
        LOG_DLG_WAR004,
        LOG_DLG_WAR005,
        LOG_DLG_WAR006,
        LOG_DLG_WAR007,
        LOG_DLG_WAR008,
        LOG_DLG_WAR009,
        LOG_DLG_WAR010,
        LOG_DLG_WAR011,
        LOG_DLG_WAR012,
        /**
         * WAR013 appears in none of this class's lookup tables, so showing it produces a dialog
         * with no title, message or buttons.
         */
        LOG_DLG_WAR013,

        // 情報ダイアログ
        LOG_DLG_INF001,
        LOG_DLG_INF002,
        LOG_DLG_INF005,
        LOG_DLG_INF006,

        // システムエラーダイアログ
        LOG_DLG_SYS001,

        /**
         * Like WAR013, it has no entry in any table. startBiometricAuth uses it to mean "no
         * dialog" and skips showDialog when it is set.
         */
        NONE
    }
}
