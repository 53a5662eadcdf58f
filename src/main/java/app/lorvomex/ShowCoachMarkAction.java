/*
 * Zero-argument function that marks the home fragment's coach mark manager dirty and then asks the
 * fragment to show the coach mark.
 */
package app.lorvomex;

import coachmark.CoachMark;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCoachMarkAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final HomeFragment fragment;

    @Override
    public kotlin.Unit invoke() {
        HomeFragment fragment = this.fragment;

        CoachMark coachMark = fragment.coachMarkManager;
        // A null check on a Kotlin lateinit-style property: an unset manager raises
        // UninitializedPropertyAccessException.
        if (coachMark == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coachMarkManager");
            throw null;
        }
        // The flag is set first, so it is already in place when showCoachMark runs.
        coachMark.isDirty = true;
        fragment.showCoachMark();
        return Unit.INSTANCE;
    }

    public ShowCoachMarkAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
