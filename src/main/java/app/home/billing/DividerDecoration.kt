/*
 * Draws a divider after every RecyclerView child except the last, for vertical or horizontal
 * lists. Each divider sits inside the child's decorated bounds, against their bottom or right
 * edge, and moves with the child's translation.
 */
package app.home.billing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * RecyclerView用のDecoration、具体的には区切り線を表示
 * 表示順は子要素同士の一番後ろ
 */
class DividerDecoration(context: Context, orientation: Int) :
    DividerItemDecoration(context, orientation) {

    private val bounds: Rect
    /**
     * Copy of the constructor's orientation, which onDraw reads.
     */
    private val orientation: Int

    companion object {
        private fun getTranslationX(view: View) = view.translationX.roundToInt()
        private fun getTranslationY(view: View) = view.translationY.roundToInt()
    }

    init {
        bounds = Rect()
        this.orientation = orientation
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager and a divider drawable are set.
        if (parent.layoutManager == null || drawable == null) {
            return
        }
        // save and restore undo the padding clip, so later drawing on the canvas is not clipped.
        canvas.save()
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        var child: View
        if (orientation == VERTICAL) {
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }
            // The last child gets no divider. translationY keeps the line with a moving item, and
            // the drawable's intrinsic height is placed inside the child's bounds, ending at their
            // bottom.
            for (i in 0 until parent.childCount - 1) {
                child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val bottom = bounds.bottom + getTranslationY(child)
                val top = bottom - drawable!!.intrinsicHeight
                drawable!!.setBounds(left, top, right, bottom)
                drawable!!.draw(canvas)
            }
        } else {    //horizontal
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                canvas.clipRect(
                    parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }
            // The same rule applies sideways: the divider ends at the right edge and is as wide as
            // the drawable's intrinsic width.
            for (i in 0 until parent.childCount - 1) {
                child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val right = bounds.right + getTranslationX(child)
                val left = right - drawable!!.intrinsicWidth
                drawable!!.setBounds(left, top, right, bottom)
                drawable!!.draw(canvas)
            }
        }
        canvas.restore()
    }
}
