/*
 * Supplies an AnimationConfig whose draw does nothing; duration, interpolator and count default to
 * the companion values and 2.
 */
package app.animation

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import java.util.concurrent.TimeUnit

class DefaultAnimationConfig(
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
    override val count: Int = 2
) : AnimationConfig {

    // Draws nothing.
    override fun draw(canvas: Canvas?, point: PointF, progress: Float, paint: Paint) {
    }

    companion object {
        /**
         * Converting milliseconds to milliseconds leaves the value unchanged, so the default
         * duration is 0.
         */
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(0)
        val DEFAULT_INTERPOLATOR = LinearInterpolator()
    }
}
