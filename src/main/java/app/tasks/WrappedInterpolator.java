package app.tasks;

import android.view.animation.Interpolator;

/** Exposes an easing curve as an Android {@link Interpolator}. */
public class WrappedInterpolator implements Interpolator {
    public final q.c_2 delegate;

    public WrappedInterpolator(q.c_2 easing) {
        super();
        delegate = easing;
    }

    @Override
    public float getInterpolation(float t) {
        // The curve's result is narrowed to the float that Interpolator returns.
        return (float) (delegate.a(t));
    }
}
