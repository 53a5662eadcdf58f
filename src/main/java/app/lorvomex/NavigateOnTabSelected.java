/*
 * Maps a destination class, chosen elsewhere through the view model, to a navigation action from
 * the home fragment. The class is matched against a fixed set of screens, and each screen has its
 * own way of navigating. Tab root pops and re-navigates on the activity's controller. Card
 * selection opens as an animated modal. Combined billing passes the selected month's offset
 * through ActionToCombinedBillingRootFragment. Favorites passes the favorite type. Point and news
 * use plain action ids. Any class outside that set is ignored.
 */
package app.lorvomex;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.home.billing.CardPagerController;
import app.home.billing.HomePageSet;
import app.cardselect.CardSelectFragment;
import jp.fenroro.R;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.base.model.FavoriteType;
import jp.fenroro.ui.favorite.fragment.FavoriteFragment;
import jp.fenroro.ui.home.combined_billing.fragment.CombinedBillingRootFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;
import jp.fenroro.ui.news.fragment.NewsFragment;
import jp.fenroro.ui.point.fragment.Point00Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

public final class NavigateOnTabSelected extends Lambda<kotlin.Unit> implements Function1<Class<?>, kotlin.Unit> {
    public final HomeFragment fragment;

    @Override
    public kotlin.Unit invoke(Class<?> it) {
        Class clazz = it;
        Intrinsics.checkNotNullParameter(clazz, "it");
        if (Intrinsics.areEqual(clazz, TabRootFragment.class)) {
            FragmentActivity activity = this.fragment.requireActivity();
            // The controller is looked up from the activity by the nav host id, not from this
            // fragment.
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            // Popping first removes the current top entry, so the tab root takes its place instead
            // of stacking on top of it.
            navController.popBackStack();
            navController.navigate(R.id.action_to_tab_root, null, null);
        } else if (Intrinsics.areEqual(clazz, CardSelectFragment.class)) {
            // Only the enter, exit and pop-exit animations are set on these options.
            NavOptions options = new NavOptions.Builder()
                    .setEnterAnim(R.anim.modal_open_enter)
                    .setExitAnim(R.anim.modal_open_exit)
                    .setPopExitAnim(R.anim.modal_close_exit)
                    .build();
            this.fragment.openModal(new CardSelectFragment(), options);
        } else if (Intrinsics.areEqual(clazz, CombinedBillingRootFragment.class)) {
            HomePageSet setUpManager = this.fragment.getSetUpManager();
            CardPagerController cardPagerController = setUpManager.billingPage;
            // The selected tab position indexes the months list, but the month's own offset is
            // what gets passed on.
            int selectedTabPosition = cardPagerController.fragment.getBinding().tabLayout.getSelectedTabPosition();
            int selection;
            try {
                // Example: tab 1 selected gives months.get(1), and that month's getOffset(), not
                // the 1, becomes the "index" argument.
                selection = cardPagerController.getMonths().get(selectedTabPosition).getOffset();
            } catch (IndexOutOfBoundsException e) {
                // record the current state before rethrowing
                Logger.error("fragment state: " + cardPagerController.fragment.getLifecycle().getCurrentState()
                        + " activity state: " + (cardPagerController.fragment.getActivity() == null ? null
                        : cardPagerController.fragment.getActivity().getLifecycle().getCurrentState())
                        + " content05 value: " + cardPagerController.viewModel.getDataStore().getContents05().getValue());
                // Rethrowing keeps the original failure; the state above is logged only to
                // diagnose it.
                throw e;
            }
            ActionToCombinedBillingRootFragment action = new ActionToCombinedBillingRootFragment(selection);
            NavHostFragment.findNavController(this.fragment).navigate(action);

            // onNavigated runs only after navigate returns without throwing.
            this.fragment.getSetUpManager().billingPage.onNavigated();
        } else if (Intrinsics.areEqual(clazz, Point00Fragment.class)) {
            this.fragment.navigate(R.id.action_homeFragment_to_point00Fragment);
        } else if (Intrinsics.areEqual(clazz, FavoriteFragment.class)) {
            // The favorite type is read at click time from the view model and carried into
            // HomeToFavoriteDirections.
            FavoriteType type = this.fragment.getViewModel().getFavoriteType();
            HomeToFavoriteDirections direction = new HomeToFavoriteDirections(type);
            NavHostFragment.findNavController(this.fragment).navigate(direction);
        } else if (Intrinsics.areEqual(clazz, NewsFragment.class)) {
            this.fragment.navigate(R.id.action_homeFragment_to_newsFragment);
        }
        return Unit.INSTANCE;
    }

    public NavigateOnTabSelected(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
