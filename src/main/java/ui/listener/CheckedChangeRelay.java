/*
 * Adapts a CompoundButton checked-change callback into a handler call that also carries a fixed
 * position, so one handler can serve many list rows. Each relay captures its row's position at
 * construction. It forwards the button and its new checked state unchanged.
 */
package ui.listener;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

public final class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    @NonNull
    public final CheckedChangeHandler handler;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the position captured at construction; a relay that is reused after its row moves
        // still reports the old position.
        handler.onItemChecked(position, buttonView, isChecked);
    }

    public CheckedChangeRelay(@NonNull final CheckedChangeHandler handler,
                              final int position) {
        // 呼び出し元から実装されたhandlerを受け取っておく
        this.handler = handler;
        // positionをキャプチャして後程使用
        this.position = position;
    }

    // チェック変更処理の実装と変更通知を委譲するためのラッピング用インターフェース
    public interface CheckedChangeHandler {
        void onItemChecked(int position, CompoundButton checkBox, boolean isChecked);
    }
}
