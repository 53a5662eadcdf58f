/*
 * Shows the home-screen coach-mark tour as an overlay and tracks its state. show inflates four
 * pages and binds their close and next taps to CoachMarkClickListener. It places each page under
 * its home view on the first layout pass that gives that view a size, then hands the pages to a
 * CoachMarkView started in the activity's content view. That view's callbacks swap arrow
 * animations on page change, update isShown through CoachMarkVisibilityListener, and on end stop
 * the arrows, clear listener and tell the owner.
 */
package coachmark;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import app.binding.ActionBarBinding;
import app.binding.ActionBinding;
import app.binding.BaseIconButtonBinding;
import app.binding.ButtonBaseBinding;
import app.binding.HomeFragmentBinding;
import app.ui.animation.CoachMarkCallbacks;
import app.ui.animation.CoachMarkView;
import jp.fenroro.R;
import kotlin.Unit;
import logging.Logger;
import overlay.ArrowAnimation;

public final class CoachMark {
    public final CoachMarkCallback callBack;
    public final Fragment fragment;
    public final HomeFragmentBinding binding;
    public boolean isShown;
    public boolean isPending;
    public boolean isDirty;
    public boolean isPaused;
    /**
     * Non-null only while a tour runs; show refuses to start another tour, and finish dismisses
     * through it.
     */
    public CoachMarkView listener;
    /**
     * Shared by all pages; holds the arrow set that is looping now, so a single cancel reaches it.
     */
    public Animator currentAnimator;

    public CoachMark(Fragment fragment, HomeFragmentBinding binding, CoachMarkCallback callBack) {
        this.fragment = fragment;
        this.binding = binding;
        this.callBack = callBack;
    }

    /**
     * Passes view as both the measured view and the anchor, so the page is placed from that view's
     * own screen position once it has a size.
     */
    public static void addLayoutListener(CoachMark coachMark, View view, View positionedView, boolean alignToBottom, int defaultMask) {
        // Bit 4 of the mask means the caller left alignToBottom at its default
        boolean align = (defaultMask & 4) != 0 ? false : alignToBottom;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new PositionOnLayoutListener(view, view, positionedView, align));
    }

    /**
     * A repeat count of 1 with mode 2 (reverse) plays 0 to distance and back: 500 ms each way,
     * 1000 ms in all, ending at zero.
     */
    public static final ObjectAnimator createTranslationAnimator(View view, float distance) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{0.0f, distance});
        animator.setDuration(500L);
        animator.setRepeatCount(1);
        animator.setRepeatMode(2);
        return animator;
    }

    public final void bindClickListeners(View view, View continueButton, CoachMarkPage page) {
        // Tapping the page's text closes the tour; tapping its button moves to the next page.
        view.setOnClickListener(new CoachMarkClickListener(new CoachMarkAction.Dismiss(page), this));
        continueButton.setOnClickListener(new CoachMarkClickListener(new CoachMarkAction.Next(page), this));
    }

    public final boolean isShowing() {
        Logger.debug("CoachMark: isShowing=" + isShown);
        return isShown;
    }

    /**
     * Starts the tour once the card header, the month tabs and the card face are laid out, and
     * unless it is already running: four pages over the screen, each placed under its part of the
     * home, paged by "next" and closed by "close".
     */
    public final void show() {
        // All three flags must be true and no tour may be running; one false flag or a live
        // listener makes this call do nothing.
        if (listener != null || !(isPending && isPaused && isDirty)) {
            return;
        }
        Context context = fragment.requireContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ButtonBaseBinding first = DataBindingUtil.inflate(inflater, R.layout.coach_mark_00, null, false);
        BaseIconButtonBinding second = DataBindingUtil.inflate(inflater, R.layout.coach_mark_01, null, false);
        ActionBinding third = DataBindingUtil.inflate(inflater, R.layout.coach_mark_02, null, false);
        ActionBarBinding fourth = DataBindingUtil.inflate(inflater, R.layout.coach_mark_03, null, false);
        CoachMarkPage[] pages = {CoachMarkPage.PageType.INSTANCE, CoachMarkPage.CalendarPage.INSTANCE,
                CoachMarkPage.CardFacePage.INSTANCE, CoachMarkPage.AmountPage.INSTANCE};
        // Only the second page gets a binding, so only it animates arrows; the others still send
        // their shown event, and the first still fires onFirstTargetStarted.
        ArrowAnimation[] arrows = {new ArrowAnimationStarter(pages[0], this, null), new ArrowAnimationStarter(pages[1], this, second),
                new ArrowAnimationStarter(pages[2], this, null), new ArrowAnimationStarter(pages[3], this, null)};
        bindClickListeners(first.text, first.button, pages[0]);
        bindClickListeners(second.text, second.actionButton, pages[1]);
        bindClickListeners(third.titleText, third.button, pages[2]);
        bindClickListeners(fourth.label, fourth.button, pages[3]);
        // A mask of 0 keeps the passed false, so each page is offset by its anchor's bottom edge.
        addLayoutListener(this, binding.cardInfo.getRoot(), first.layout, false, 0);
        addLayoutListener(this, binding.tabLayout, second.container, false, 0);
        addLayoutListener(this, binding.cardFaceArea, third.container, false, 0);
        addLayoutListener(this, binding.totalBillingAmountContainer, fourth.container, false, 0);
        // On each page change every arrow is cancelled first, then the arrow at the new index
        // starts; an index outside 0 to 3 throws.
        listener = new CoachMarkView(context, Arrays.asList(first.getRoot(), second.getRoot(), third.getRoot(), fourth.getRoot()), index -> {
            for (ArrowAnimation arrow : arrows) {
                arrow.cancelAnimation();
            }
            arrows[index].startArrowAnimation();
            return Unit.INSTANCE;
        });
        CoachMarkVisibilityListener visibility = new CoachMarkVisibilityListener(this);
        listener.callbacks = new CoachMarkCallbacks() {
            @Override
            public void onStarted() {
                callBack.onStarted();
            }

            @Override
            public void onShow() {
                visibility.onShow();
            }

            @Override
            public void onHide() {
                visibility.onHide();
            }

            @Override
            public void onEnded() {
                for (ArrowAnimation arrow : arrows) {
                    arrow.cancelAnimation();
                }
                // Cleared here so a later show call can start a new tour.
                listener = null;
                callBack.onEnded();
            }
        };
        // Needs the fragment attached, since requireActivity throws otherwise.
        listener.start((ViewGroup) fragment.requireActivity().findViewById(android.R.id.content));
    }

    /** Ends a running tour, as its close button does. */
    public final void finish() {
        // Does nothing when no tour is running.
        if (listener != null) {
            listener.dismiss();
        }
    }
}
