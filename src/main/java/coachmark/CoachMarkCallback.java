package coachmark;

import app.ui.animation.CoachMarkCallbacks;

public interface CoachMarkCallback extends CoachMarkCallbacks {
    /**
     * Called by ArrowAnimationStarter when its page check passes, at most once per starter.
     */
    void onFinished();
}
