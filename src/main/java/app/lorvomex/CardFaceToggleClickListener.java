/*
 * Handles a tap on the card-face eye toggle by asking the view model to show the amount dialog
 * with the opposite of the checkbox's current state, after taking the shared 500 ms click lock.
 */
package app.lorvomex;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

import event.Event;
import app.home.HomeViewModel;
import app.brand.DisplayFormats;
import app.brand.ResetClickLock;
import logging.Logger;
import jp.fenroro.ui.home.fragment.HomeCardFaceFragment;

public final class CardFaceToggleClickListener implements View.OnClickListener {

    public final HomeCardFaceFragment fragment;

    public CardFaceToggleClickListener(HomeCardFaceFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public final void onClick(View v) {
        View view = v;
        if (view == null) {
            return;
        }
        if (DisplayFormats.clickLocked) {
            return;
        }
        // Ignore further clicks until the lock is released 500 ms later
        DisplayFormats.clickLocked = true;
        new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500L);
        // The listener must be attached to a FrameLayout, or this cast throws.
        FrameLayout linearLayout = (FrameLayout) view;
        // The checkbox is only read, not changed. For example, checked true posts Event(false),
        // and unchecked posts Event(true).
        boolean isChecked = fragment.getBinding().checkBox.isChecked();
        Logger.Companion.log("請求トップ：カード面：目タップ " + isChecked + " -> " + !isChecked);
        HomeViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Logger.Companion.log("請求トップ：ダイアログ表示 " + String.valueOf(viewModel.getShowDialogEvent().getValue()) + " -> " + !isChecked);
        viewModel.getShowDialogEvent().setValue(new Event<>(!isChecked));

    }
}
