/*
 * Detaches every listener and update listener from one ValueAnimator once it ends or is cancelled,
 * so the animator stops holding them; this listener removes itself in the same step.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {

    public final ValueAnimator animator;

    public AnimatorCleanupListener(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override public void onAnimationCancel(Animator animation) {
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
    }

    @Override public void onAnimationEnd(Animator animation) {
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
    }

}
