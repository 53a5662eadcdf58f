package app.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ImageView
import app.brand.DebouncedAction
import com.bumptech.glide.Glide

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

    /** Shows the string [resId]; 0 (no model yet) leaves the text as it is. */
    @JvmStatic
    fun setText(view: TextView, resId: Int) {
        if (resId != 0) view.setText(resId)
    }

    /** Shows [message] as the field's error; an empty message clears it. */
    @JvmStatic
    fun setInputError(view: EditText, message: String) {
        view.error = message.ifEmpty { null }
    }

    @JvmStatic
    fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /** Loads [url]; with no URL the view shows [placeholder]. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
            return
        }
        Glide.with(view.context).load(url).placeholder(placeholder).into(view)
    }
}
