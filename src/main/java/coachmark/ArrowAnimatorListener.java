/*
 * Makes an animator loop: each time it ends, it is stored as the coach mark's current animator and
 * started again, so only cancelAnimation, which removes this listener first, stops it.
 */
package coachmark;

import android.animation.Animator;

public final class ArrowAnimatorListener implements Animator.AnimatorListener {
    public final CoachMark coachMark;

    public ArrowAnimatorListener(CoachMark coachMark) {
        this.coachMark = coachMark;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Stored before the restart so cancelAnimation can find the running set.
        this.coachMark.currentAnimator = animator;
        animator.start();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
