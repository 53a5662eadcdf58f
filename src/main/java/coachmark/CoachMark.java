package coachmark;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.HomeFragmentBinding;
import app.ui.animation.CoachMarkView;
import logging.Logger;

public final class CoachMark {
    public final CoachMarkCallback callBack;
    public final Fragment fragment;
    public final HomeFragmentBinding binding;
    public boolean isShown;
    public boolean isPending;
    public boolean isDirty;
    public boolean isPaused;
    public CoachMarkView listener;
    public Animator currentAnimator;

    public CoachMark(Fragment fragment, HomeFragmentBinding binding, CoachMarkCallback callBack) {
        this.fragment = fragment;
        this.binding = binding;
        this.callBack = callBack;
    }

    /**
     * The same view serves as both the measured view and the anchor. For example, a mask of 4
     * forces align to false even if true was passed.
     */
    public static void addLayoutListener(CoachMark coachMark, View view, View positionedView, boolean alignToBottom, int defaultMask) {
        // Bit 4 of the mask means the caller left alignToBottom at its default
        boolean align = (defaultMask & 4) != 0 ? false : alignToBottom;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new PositionOnLayoutListener(view, view, positionedView, align));
    }

    /**
     * Repeat count 1 with mode 2, which is reverse, moves the view out by distance and back. That
     * makes 1000 ms per run.
     */
    public static final ObjectAnimator createTranslationAnimator(View view, float distance) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{0.0f, distance});
        animator.setDuration(500L);
        animator.setRepeatCount(1);
        animator.setRepeatMode(2);
        return animator;
    }

    /**
     * A click on view dismisses the coach mark, and continueButton moves to the next page.
     */
    public final void bindClickListeners(View view, View continueButton, CoachMarkPage page) {
        view.setOnClickListener(new CoachMarkClickListener(new CoachMarkAction.Dismiss(page), this));
        continueButton.setOnClickListener(new CoachMarkClickListener(new CoachMarkAction.Next(page), this));
    }

    /**
     * Reflects the flag set by CoachMarkVisibilityListener.
     */
    public final boolean isShowing() {
        Logger.debug("CoachMark: isShowing=" + isShown);
        return isShown;
    }
}
