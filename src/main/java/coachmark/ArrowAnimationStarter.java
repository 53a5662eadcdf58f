/*
 * Starts a coach-mark page's arrow animation at most once and stops the shared looping one.
 * startArrowAnimation checks hasStarted, calls onFirstTargetStarted for the PageType page, chains
 * the binding's two icon animators into one set, stores it as coachMark.currentAnimator, starts it
 * and sends the page's shownEvent. ArrowAnimatorListener starts the set again each time it ends,
 * so it loops until cancelAnimation ends it.
 */
package coachmark;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;
import app.binding.BaseIconButtonBinding;
import overlay.ArrowAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowAnimationStarter implements ArrowAnimation {
    public final BaseIconButtonBinding binding;
    public final CoachMark coachMark;
    /**
     * Never cleared, so returning to a page neither replays its arrows nor sends shownEvent again.
     */
    public boolean hasStarted;
    public final CoachMarkPage page;

    public ArrowAnimationStarter(CoachMarkPage coachMarkPage, CoachMark coachMark, BaseIconButtonBinding baseIconButtonBinding) {
        this.page = coachMarkPage;
        this.coachMark = coachMark;
        this.binding = baseIconButtonBinding;
    }

    @Override // overlay.ArrowAnimation
    public void cancelAnimation() {
        // The shared animator may belong to another page; if it exists but is not running, it is
        // left as is.
        Animator animator = this.coachMark.currentAnimator;
        if (animator != null) {
            if (!animator.isRunning()) {
                animator = null;
            }
            if (animator != null) {
                // Without its listener the ended set is not started again.
                animator.removeAllListeners();
                animator.end();
            }
        }
    }

    @Override // overlay.ArrowAnimation
    public void startArrowAnimation() {
        if (this.hasStarted) {
            return;
        }
        this.hasStarted = true;
        if (Intrinsics.areEqual(this.page, CoachMarkPage.PageType.INSTANCE)) {
            this.coachMark.callBack.onFirstTargetStarted();
        }
        // With no binding the page still counts as started and still sends its event.
        if (this.binding != null) {
            AppCompatImageView appCompatImageView = this.binding.icon2;
            // Unit 1 is dp: 28 dp at density 2.0 is 56 px; icon2 goes right and back, then icon
            // goes left and back.
            ObjectAnimator rightAnimator = CoachMark.createTranslationAnimator(appCompatImageView, TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
            AppCompatImageView appCompatImageView2 = this.binding.icon;
            ObjectAnimator leftAnimator = CoachMark.createTranslationAnimator(appCompatImageView2, -TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(rightAnimator);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(leftAnimator);
            AnimatorSet animatorSet3 = new AnimatorSet();
            // Right pair then left pair, 1000 ms each, so one cycle takes 2 s.
            animatorSet3.playSequentially(animatorSet, animatorSet2);
            animatorSet3.addListener(new ArrowAnimatorListener(this.coachMark));
            this.coachMark.currentAnimator = animatorSet3;
            animatorSet3.start();
        }
        AnalyticsTracker.INSTANCE.sendEvent(this.page.shownEvent);
    }
}
