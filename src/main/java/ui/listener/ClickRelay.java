/*
 * Turns a View click into a handler call that carries the row position fixed when the relay was
 * built. This lets one click handler tell list rows apart.
 */
package ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

public final class ClickRelay implements View.OnClickListener {
    public final int position;
    @NonNull
    public final ClickHandler handler;

    @Override
    public void onClick(@NonNull final View v) {
        // The clicked view is passed through unchanged together with the captured position.
        handler.onItemClick(position, v);
    }

    public ClickRelay(@NonNull final ClickHandler handler,
                      final int position) {
        // 呼び出し元から実装されたhandlerを受け取っておく
        this.handler = handler;
        // positionをキャプチャして後程使用
        this.position = position;
    }

    // クリック処理の実装と変更通知を委譲するためのラッピング用インターフェース
    public interface ClickHandler {
        void onItemClick(int position, View v);
    }
}
