/*
 * Forwards any NavDirections to this home fragment's NavController, so a caller can navigate
 * without holding the fragment.
 */
package app.lorvomex;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDirections;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateWithDirections extends Lambda<kotlin.Unit> implements Function1<NavDirections, kotlin.Unit> {
    public final HomeFragment fragment;

    @Override
    public kotlin.Unit invoke(NavDirections it) {
        NavDirections direction = it;
        Intrinsics.checkNotNullParameter(direction, "it");
        // NavController.navigate throws IllegalArgumentException if the action cannot be resolved
        // from the current destination.
        NavHostFragment.findNavController(this.fragment).navigate(direction);
        return Unit.INSTANCE;
    }

    public NavigateWithDirections(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
