package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image from a URL into an image view (Glide); [placeholder] shows while loading and
 * when there is no URL.
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(placeholder)
            return
        }
        Glide.with(imageView.context).load(url).placeholder(placeholder).into(imageView)
    }
}
