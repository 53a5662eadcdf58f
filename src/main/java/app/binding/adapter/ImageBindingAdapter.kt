package app.binding.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.brand.Brand
import jp.fenroro.model.datastore.MallDataStore
import org.koin.java.KoinJavaComponent

/**
 * The app's binding adapters that take one drawable or colour per brand: the first for the
 * default brand (TS), the second for LEXUS, as the mode of the card chosen says.
 */
object ImageBindingAdapter {

    private fun <T> pick(first: T, second: T): T =
        if (KoinJavaComponent.get<MallDataStore>(MallDataStore::class.java).mode == Brand.TS) first else second

    @JvmStatic
    fun setImageDrawables(view: ImageView, first: Drawable?, second: Drawable?) {
        view.setImageDrawable(pick(first, second))
    }

    @JvmStatic
    fun setBackgrounds(view: View, first: Drawable?, second: Drawable?) {
        view.background = pick(first, second)
    }

    @JvmStatic
    fun setButtonDrawables(view: CompoundButton, first: Drawable?, second: Drawable?) {
        view.buttonDrawable = pick(first, second)
    }

    @JvmStatic
    fun setColors(view: View, firstColorRes: Int, secondColorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, pick(firstColorRes, secondColorRes)))
    }

    @JvmStatic
    fun setTextColors(view: TextView, firstColor: Int, secondColor: Int) {
        view.setTextColor(pick(firstColor, secondColor))
    }
}
