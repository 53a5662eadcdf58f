/*
 * Bridges an animator's lifecycle to a CoachMarkView: the start notifies the view's callbacks when
 * any are set, and the end puts the view back to state 0.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbacksListener extends AnimatorListenerAdapter {

    public final CoachMarkView owner;

    public AnimationCallbacksListener(CoachMarkView owner) {
        this.owner = owner;
    }

    @Override public void onAnimationStart(Animator animation) {
        CoachMarkCallbacks callbackFromAnimation = owner.callbacks;
        if (callbackFromAnimation != null) {
            callbackFromAnimation.onStarted();
        }
    }

    @Override public void onAnimationEnd(Animator animation) {
        owner.setState(0);
    }

}
