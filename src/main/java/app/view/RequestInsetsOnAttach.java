/*
 * One-shot attach listener: on its first attach it unregisters itself, then requests a fresh
 * insets pass for that view.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public class RequestInsetsOnAttach implements View.OnAttachStateChangeListener {

    /**
     * OnAttachStateChangeListenerを登録したViewがアタッチされたタイミングでインセットのリクエストを行います.
     *
     * @param view ターゲットView
     */
    @Override
    public void onViewAttachedToWindow(final View view) {
        // 自身をターゲットViewから切り離す。
        view.removeOnAttachStateChangeListener(this);
        // インセットをリクエストする。
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * No work on detach; the listener removed itself when the view was attached.
     */
    @Override
    public void onViewDetachedFromWindow(final View view) {
    }
}
