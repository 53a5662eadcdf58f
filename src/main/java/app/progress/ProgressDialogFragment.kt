/*
 * Builds a non-cancelable progress dialog; if onCloseCallback is set before creation, it adds a
 * close button and back-key handling.
 */
package app.progress

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import jp.fenroro.R

class ProgressDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Setting this after the dialog is created adds no close button.
     */
    var onCloseCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        dialog.setContentView(R.layout.dialog_common_progress)

        if (onCloseCallback != null) {
            dialog.findViewById<View>(R.id.board)?.setBackgroundResource(R.color.colorWhite)
            dialog.findViewById<View>(R.id.close)?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Invoking returns Unit, so dismiss runs only when the callback is null at
                    // click time; otherwise the callback must close the dialog.
                    onCloseCallback?.invoke() ?: dismiss()
                }
            }
            dialog.setOnKeyListener(BackKeyListener(this))
        }

        return dialog
    }
}
