package app.animation

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/** An animation's timing (duration, interpolator, repeat count) and what it draws at each point of its progress. */
interface AnimationConfig {
    val duration: Long
    val interpolator: TimeInterpolator
    val count: Int

    fun draw(canvas: Canvas?, point: PointF, progress: Float, paint: Paint)
}
