package app.util

import android.view.View
import android.widget.EditText
import app.brand.DebouncedAction

/**
 * The app's own binding adapters, called from the binding classes' executeBindings.
 */
object ViewBindingAdapters {

    /** A tap runs [action]; further taps within 500 ms (the shared click lock) are dropped. */
    @JvmStatic
    fun setOnClick(view: View, action: Function0<*>?) {
        view.setOnClickListener(action?.let { DebouncedAction(it) })
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows [message] as the field's error; an empty message clears it. */
    @JvmStatic
    fun setInputError(view: EditText, message: String) {
        view.error = message.ifEmpty { null }
    }
}
