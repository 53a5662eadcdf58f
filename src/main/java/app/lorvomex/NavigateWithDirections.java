package app.lorvomex;

import androidx.activity.m_2;
import e1.t_2;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import qd.d0_2;

/**
 * Navigates from this fragment with whichever direction object it receives, such as
 * ActionToCombinedBillingRootFragment or HomeToFavoriteDirections.
 */
public final class NavigateWithDirections extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public Object invoke(Object it) {
        t_2 direction = (t_2) it;
        d0_2.n(direction, "it");
        m_2.w(this.fragment).o(direction);
        return Unit.INSTANCE;
    }

    public NavigateWithDirections(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
