package app.util

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.brand.DisplayFormats
import app.brand.ResetClickLock
import com.bumptech.glide.Glide

/*
 * The app's own binding adapters for plain views, as the binding classes call them.
 */

/** A click that runs [action] unless another click took the shared lock less than 500 ms ago. */
fun setSafeClick(view: View, action: (() -> Any?)?) {
    if (action == null) {
        view.setOnClickListener(null)
        return
    }
    view.setOnClickListener {
        if (!DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true
            Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500L)
            action()
        }
    }
}

fun setViewEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

/** VISIBLE when [visible] is true, else GONE. */
fun setVisible(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun setImageResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

/** Loads [url]; with no URL the view shows [placeholder]. */
fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeholder)
        return
    }
    Glide.with(view.context).load(url).placeholder(placeholder).into(view)
}
