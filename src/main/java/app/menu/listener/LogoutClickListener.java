/*
 * Handles taps on the menu's logout button by sending an analytics event and showing a
 * confirmation dialog whose positive button runs LogoutAction. A static lock flag in
 * DisplayFormats is set on each accepted tap, and ResetClickLock is posted to the main looper 500
 * ms later. Without the lock, rapid repeat taps could open several dialogs.
 */
package app.menu.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.analytics.AnalyticsTracker;
import app.brand.DisplayFormats;
import app.brand.ResetClickLock;
import app.dialog.DialogBuilder;
import jp.fenroro.R;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import app.screens.AppSettingsMenuScreen;

public final class LogoutClickListener implements View.OnClickListener {

    public final MenuListFragment fragment;

    public LogoutClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The lock is a shared static flag, so while it is set every handler that checks it
        // ignores taps, not only this button. A null view is ignored without touching the lock.
        if (view != null && !DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true;
            // Lock further clicks until the delayed reset runs
            new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500L);

            // The cast throws ClassCastException if this listener is attached to a view that is
            // not an AppCompatButton.
            AppCompatButton button = (AppCompatButton) view;
            AnalyticsTracker.INSTANCE.sendEvent(new AppSettingsMenuScreen.MenuTapButton.LogoutButton());

            // Title and negative label are passed as resolved strings, while message and positive
            // label go in as resource ids.
            DialogBuilder.Builder builder = new DialogBuilder.Builder();
            builder.title = fragment.getString(R.string.mn00_0000_menu_logout_dialog_title);
            builder.messageResId = R.string.mn00_0000_menu_logout_dialog_message;
            builder.positiveResId = R.string.mn00_0000_menu_logout_dialog_button_positive;
            builder.negativeLabel = fragment.getString(R.string.mn00_0000_menu_logout_dialog_button_negative);
            builder.positiveAction = new LogoutAction(fragment);
            builder.build().show(fragment);
        }
    }

}
