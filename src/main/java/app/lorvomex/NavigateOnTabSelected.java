package app.lorvomex;

import android.support.v4.media.c_2;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import app.home.billing.CardPagerController;
import app.home.billing.HomePageSet;
import cardswitch.CardSwitchFragment;
import jp.co.toyota_finance.ts3.R;
import jp.fenroro.TabRootFragment;
import jp.fenroro.ui.base.model.FavoriteType;
import jp.fenroro.ui.favorite.fragment.FavoriteFragment;
import jp.fenroro.ui.home.combined_billing.fragment.CombinedBillingRootFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;
import jp.fenroro.ui.news.fragment.NewsFragment;
import jp.fenroro.ui.point.fragment.Point00Fragment;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import qd.d0_2;

/**
 * Routes a tab-selection request, given as a fragment class, to its screen. Classes not listed
 * here do nothing.
 */
public final class NavigateOnTabSelected extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public Object invoke(Object it) {
        Class clazz = (Class) it;
        d0_2.n(clazz, "it");
        Lifecycle.State activityState = null;
        // Tab root is reached through the controller looked up from the activity by
        // nav_host_fragment. requireActivity throws if the fragment is not attached to an
        // activity.
        if (d0_2.i(clazz, TabRootFragment.class)) {
            FragmentActivity activity = this.fragment.requireActivity();
            d0_2.m(activity, "requireActivity()");
            e1.m_2 navController = androidx.activity.m_2.v(activity, R.id.nav_host_fragment);
            navController.p();
            navController.m(R.id.action_to_tab_root, null, null);
        } else if (d0_2.i(clazz, CardSwitchFragment.class)) {
            // Only the enter, exit and close-exit animations are set here.
            e1.z_2.a_2 optionsBuilder = new e1.z_2.a_2();
            optionsBuilder.g = R.anim.modal_open_enter;
            optionsBuilder.h = R.anim.modal_open_exit;
            optionsBuilder.j = R.anim.modal_close_exit;
            this.fragment.openModal(new CardSwitchFragment(), optionsBuilder.a());
        } else if (d0_2.i(clazz, CombinedBillingRootFragment.class)) {
            HomePageSet setUpManager = this.fragment.setUpManager;
            if (setUpManager == null) {
                d0_2.C0("setUpManager");
                throw null;
            }
            CardPagerController cardPagerController = setUpManager.billingPage;
            // The selected tab position indexes the months list, but the month's own index field
            // is what gets passed on.
            int selectedTabPosition = cardPagerController.fragment.getBinding().tabLayout.getSelectedTabPosition();
            int selection;
            try {
                selection = cardPagerController.months.get(selectedTabPosition).index;
            } catch (ArrayIndexOutOfBoundsException e) {
                // record the current state in Crashlytics before rethrowing
                String[] lines = new String[3];
                lines[0] = c_2.b("fragment state: ").append(cardPagerController.fragment.getLifecycle().b()).toString();
                StringBuilder builder = c_2.b("activity state: ");
                // Activity state stays null when the fragment has no activity or the activity has
                // no registry.
                ComponentActivity activity = cardPagerController.fragment.getActivity();
                if (activity != null) {
                    LifecycleRegistry registry = activity.p;
                    if (registry != null) {
                        activityState = registry.b;
                    }
                }
                lines[1] = builder.append(activityState).toString();
                lines[2] = c_2.b("content05 value: ").append(cardPagerController.viewModel.repository.getContents05().d())
                        .toString();
                List listOf = na.p_2.d(lines);

                i5.d_2 firebaseApp = i5.d_2.b();
                firebaseApp.a();
                q5.e_2 crashlytics = (q5.e_2) firebaseApp.d.a(q5.e_2.class);
                Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
                // The three state lines are joined into a single Crashlytics log message.
                String joined = na.x_2.D(listOf,
                        null, null, null, 0, null, null, 63);
                u5.t_2 dispatcher = crashlytics.a;
                Objects.requireNonNull(dispatcher);
                long uptimeMillis = System.currentTimeMillis() - dispatcher.d;
                u5.n_2 controller = dispatcher.g;
                controller.d.b(new u5.o_2(controller, uptimeMillis, joined));
                // Rethrows the original exception, so the crash still happens after the log entry
                // is queued.
                throw e;
            }
            ActionToCombinedBillingRootFragment action = new ActionToCombinedBillingRootFragment(selection, null);
            androidx.activity.m_2.w(this.fragment).o(action);

            // setUpManager is read again after navigating and must still be set, or this ends in a
            // NullPointerException via throw null.
            HomePageSet setUpManager_ = this.fragment.setUpManager;
            if (setUpManager_ == null) {
                d0_2.C0("setUpManager");
                throw null;
            }
            // onNavigated runs only after the navigate call has returned.
            setUpManager_.billingPage.onNavigated();
        } else if (d0_2.i(clazz, Point00Fragment.class)) {
            HomeFragment.navigateTo(this.fragment, R.id.action_homeFragment_to_point00Fragment);
        } else if (d0_2.i(clazz, FavoriteFragment.class)) {
            FavoriteType type = this.fragment.getViewModel().getFavoriteType();
            HomeToFavoriteDirections direction = new HomeToFavoriteDirections(type, null);
            androidx.activity.m_2.w(this.fragment).o(direction);
        } else if (d0_2.i(clazz, NewsFragment.class)) {
            HomeFragment.navigateTo(this.fragment, R.id.action_homeFragment_to_newsFragment);
        }
        return Unit.INSTANCE;
    }

    public NavigateOnTabSelected(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
