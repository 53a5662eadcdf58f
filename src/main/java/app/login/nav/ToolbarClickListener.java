/*
 * Toolbar click listener shared by two screens, with kind choosing the behaviour. For kind 0, it
 * asks the passcode input fragment's view model to navigate, using CommonToolbar.class as the
 * destination key. For any other kind, it logs an analytics event for the selected news tab and
 * then navigates up from the toolbar.
 */
package app.login.nav;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.analytics.AnalyticsTracker;
import app.binding.ContainerToolbarBinding;
import app.screens.NoticeListScreen;
import app.screens.NotificationListScreen;

import jp.fenroro.R;
import jp.fenroro.ui.login.fragment.PasscodeInputFragment;
import jp.fenroro.ui.news.fragment.NewsFragment;
import jp.fenroro.view.CommonToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    // 0: passcode input toolbar, anything else: news toolbar
    public final int kind;
    /**
     * Stored as Object and cast per kind. Pairing a kind with the wrong fragment type throws a
     * ClassCastException on the first click.
     */
    public final Object fragment;
    public final CommonToolbar toolbar;

    public ToolbarClickListener(Fragment fragment, CommonToolbar commonToolbar, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.toolbar = commonToolbar;
    }

    @Override
    public final void onClick(View view) {
        // The switch is evaluated on every click, but kind never changes after construction.
        switch (this.kind) {
            case 0:
                PasscodeInputFragment passcodeInputFragment = (PasscodeInputFragment) this.fragment;
                CommonToolbar commonToolbar = this.toolbar;
                Intrinsics.checkNotNullParameter(passcodeInputFragment, "this$0");
                Intrinsics.checkNotNullParameter(commonToolbar, "$this_with");
                // No navigation happens here directly; the view model decides what the toolbar
                // class maps to.
                passcodeInputFragment.getViewModel().navigate(CommonToolbar.class);
                return;
            default:
                NewsFragment newsFragment = (NewsFragment) this.fragment;
                CommonToolbar commonToolbar2 = this.toolbar;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                Intrinsics.checkNotNullParameter(commonToolbar2, "$this_apply");
                ContainerToolbarBinding containerToolbarBinding = newsFragment.binding;
                // binding is nulled outside the view's lifetime, so a click after the view is
                // destroyed throws here.
                Intrinsics.checkNotNull(containerToolbarBinding);
                // Only the left and right radio buttons send an event. Any other checked id,
                // including no selection, sends nothing but still navigates up.
                int checkedRadioButtonId = containerToolbarBinding.radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.radioLeft) {
                    AnalyticsTracker.sendEvent(new NotificationListScreen.NotificationTapButton.NotificationBackButton());
                } else if (checkedRadioButtonId == R.id.radioRight) {
                    AnalyticsTracker.sendEvent(new NoticeListScreen.NoticeListButton.NoticeListBackButton());
                }
                // The NavController is found from the toolbar view itself rather than from the
                // fragment.
                Navigation.findNavController(commonToolbar2).navigateUp();
                return;
        }
    }
}
