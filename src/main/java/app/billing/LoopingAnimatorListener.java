package app.billing;

import android.animation.Animator;

/**
 * Loops an animator by restarting it from onAnimationEnd, so it runs again each time it ends while
 * this listener is attached.
 */
public final class LoopingAnimatorListener implements Animator.AnimatorListener {
    /**
     * Receives the most recently ended animator.
     */
    public final CoachMarkFragment owner;

    public LoopingAnimatorListener(CoachMarkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // NB: no-op
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Remember the finished animator and start it again so the animation loops
        owner.runningAnimator = animator;
        animator.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // NB: no-op
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // NB: no-op
    }
}
