/*
 * A timed effect that reports its duration and easing, and draws itself at a given center and
 * scale with the caller's Paint.
 */
package app.animation2;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface AnimationEffect {
    long getDuration();

    void draw(Canvas canvas, PointF effectCenter, float effectScale, Paint paint);

    TimeInterpolator getInterpolator();
}
