/*
 * Counts the number shown in a TextView from startValue to endValue, one step per timer run. Each
 * run, on the timer's thread, either posts the current value to the handler and advances it by
 * step, or posts endValue and cancels the timer. The handler's thread sets the text and has the
 * owner realign its image.
 */
package app.home.billing;

import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 数値カウントアップ/ダウンアニメーション用のTimerTask。
 * @param startValue  カウント開始値
 * @param endValue    カウント終了値
 * @param step        1回のステップ数
 * @param timer       完了時にキャンセル対象となるタイマー
 * @param handler     UI更新用のHandler
 * @param textView    表示先テキストビュー
 * @param owner       表示更新時に参照するコントローラ
 */
public final class CountUpDownTask extends TimerTask {
    public final long startValue;
    public final long endValue;
    public final int step;
    public final Timer timer;
    public final Handler handler;
    public final TextView textView;
    public final CardPagerController owner;
    public long currentValue;

    public CountUpDownTask(
        long startValue,
        long endValue,
        int step,
        Timer timer,
        Handler handler,
        TextView textView,
        CardPagerController owner
    ) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.step = step;
        this.timer = timer;
        this.handler = handler;
        this.textView = textView;
        this.owner = owner;
        currentValue = startValue;
    }

    public final void tick() {
        Handler handler = this.handler;
        // The value is copied to a local before posting, because currentValue advances right after
        // and the posted lambda runs later.
        long value = currentValue;
        handler.post(() -> show(value));
        currentValue += step;
    }

    public final void finish() {
        currentValue = endValue;
        Handler handler = this.handler;
        handler.post(() -> show(endValue));
        timer.cancel();
    }

    /** Shows value with grouping separators, then realigns the arrow to the new width. */
    private void show(long value) {
        textView.setText(String.format("%,d", value));
        owner.alignImageOnLayout();
    }

    @Override
    public void run() {
        // A step can jump past the end. With start 0, end 250 and step 100, the runs show 0, 100
        // and 200, then find 300 and show exactly 250. Counting down needs a negative step to
        // reach endValue. Equal start and end finish on the first run.
        if (startValue < endValue) {
            if (currentValue < endValue) {
                tick();
            } else {
                finish();
            }
        } else if (currentValue > endValue) {
            tick();
        } else {
            finish();
        }
    }
}
