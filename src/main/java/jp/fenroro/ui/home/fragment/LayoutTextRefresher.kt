/*
 * Redraws a text view's text once, on the first layout pass that gives it a non-zero size; it
 * removes itself first, so later passes are ignored.
 */
package jp.fenroro.ui.home.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * テキストの再描画を紐づけるためのクラスです。<br>
 */
class LayoutTextRefresher(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // 配置が確定したかを確認した後、解除 => その後、再描画
        if (0 < view.measuredWidth && 0 < view.measuredHeight) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // リフレッシュを実施します。
            with(view as AppCompatTextView) {
                // Setting empty text and then the saved text makes the view lay out and draw again
                // at its final size; the cast throws for other view types.
                val textBuffer = text
                text = ""
                text = textBuffer
            }
        }
    }

}
