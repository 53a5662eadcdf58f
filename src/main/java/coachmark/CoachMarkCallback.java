package coachmark;

import app.ui.animation.CoachMarkCallbacks;

/**
 * The owner's side of a coach mark: the same calls as {@link CoachMarkCallbacks}. ArrowAnimationStarter
 * calls onFirstTargetStarted when the first page starts.
 */
public interface CoachMarkCallback extends CoachMarkCallbacks {
}
